/*
 * Shows the membership screen and takes payment for a package. The header comes from the cached
 * phone number and VIP flag. Packages are fetched for this app version and listed in a horizontal
 * row. Tapping a package's price copies its price, name and description into fields that WeChatPay
 * or AliPay later send, and payType decides which of the two runs. A MessageEvent with code 107
 * lights the crown and re-fetches the user record so the cached ad flags follow the server.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.MemberCenterAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.AlipayResult;
import com.xm.kq_puzzle.bean.MemberCenterBean;
import com.xm.kq_puzzle.bean.UserLoginBean;
import com.xm.kq_puzzle.bean.WXResult;
import com.xm.kq_puzzle.databinding.ActivityMemberCenterBinding;
import com.xm.kq_puzzle.utlis.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityMemberCenterBinding memberCenterBinding;
    private MemberCenterAdapter mAdapter;
    /**
     * Backing list handed to the adapter. initData refills it and onItemChildClick reads entries
     * from it by position, so its order must match what the adapter shows.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    /**
     * Details of the last tapped package. They stay unset until a package is picked, which is why
     * the open button checks the name and description before paying.
     */
    private double sjPrice;
    private String setmealDescribe;
    private String setmealName;
    /**
     * 1 selects WeChat Pay and 2 selects Alipay. It starts at 1, so WeChat is used until the
     * Alipay row is tapped.
     */
    private int payType = 1;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MemberCenterActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        return memberCenterBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        memberCenterBinding.baseTitle.tvTitle.setText("会员中心");

        // The cached phone number, not a nickname, fills the nickname view.
        memberCenterBinding.nickname.setText(MMKVUtils.getString("user_Telephone",""));

        // Only the value 1 counts as VIP. Any other value, including the default 0 when nothing is
        // cached, shows the not-opened text and leaves the crown unlit.
        int user_vip = MMKVUtils.getInt("user_vip", 0);
        memberCenterBinding.creditCard.setText(user_vip== 1 ? "已开通" : "未开通");
        if(user_vip==1){
            memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);

        }
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberCenterBinding.mRcy.setLayoutManager(manager);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.baseTitle.imgBack.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);
        memberCenterBinding.wechatClick.setOnClickListener(this);
        memberCenterBinding.alipayClick.setOnClickListener(this);
        // Loading starts after the adapter exists, since the success callback returns early while
        // mAdapter is null.
        initData();


        int banner = MMKVUtils.getInt("banner", 0);
        if (banner==1) {
            loadAdvertisement();
        }
        
    }

    private void loadAdvertisement() {
        // Requests a 600 by 260 banner into expressContainer. Both callbacks are empty, so a
        // failed load leaves the container untouched.
        CSJAdvHelper.loadCSJBannerAdv(this,"YOUR_CSJ_BANNER_CODE_ID",600,260, memberCenterBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int code, int width, boolean dataType) {

            }
            @Override
            public void onFail(int error) {

            }
        });
    }

    /**
     * Only taps on the iten_money child select a package. The adapter is told the position, and
     * that entry's price, name and description are cached for the next order.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId()==R.id.iten_money){
            mAdapter.setPosition(position);
            sjPrice = packageList.get(position).getSjPrice();
            setmealName = packageList.get(position).getSetmealName();
            setmealDescribe = packageList.get(position).getSetmealDescribe();
        }
    }

    /**
     * Posts the app's version code. The progress bar shown in onStart is closed on success, finish
     * and error alike.
     */
    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }
            @Override
            public void onSuccess(String data) {
                dismissPb();
                if (data==null)return;
                if (mAdapter==null)return;
                try{
                    MemberCenterBean memberCenterBean = GsonUtils.fromJson(data, MemberCenterBean.class);
                    // A code of 0 leaves the list unchanged, and so does an empty or missing data
                    // array.
                    if (memberCenterBean.getCode()==0)return;
                    List<MemberCenterBean.DataBean> dataBeans = memberCenterBean.getData();
                    if (dataBeans!=null&&dataBeans.size()>0){
                        if (packageList!=null){
                            packageList.clear();
                        }
                        packageList.addAll(dataBeans);

                        // The adapter gets the new items to redraw. packageList was refilled too,
                        // so position lookups in onItemChildClick see the same entries.
                        mAdapter.replaceData(dataBeans);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void onFinish() {
                dismissPb();
            }
            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The payment rows only change payType and swap the two option icons. Nothing is paid
        // until the open button is pressed.
        switch (view.getId()) {
            case R.id.alipay_click://支付宝
                payType=2;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_non_payment);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                break;
            case R.id.img_back://返回
                finish();

                break;
            case R.id.immediately_opened://立即开通
                // Name and description are set together in onItemChildClick, so an empty one means
                // no package was tapped. A package whose server name or description is empty is
                // refused here as well.
                if (TextUtils.isEmpty(setmealName)||TextUtils.isEmpty(setmealDescribe)){
                    ToastMaker.showShortToast("请选择开通套餐");
                    return;
                }
                switch (payType) {
                    case 1:
                        WeChatPay();//微信支付
                        break;
                    case 2:
                        AliPay();//支付宝支付
                        break;
                }
                break;
            case R.id.wechat_click://微信
                payType=1;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_non_payment);
                break;
        }
    }

    /**
     * Builds the order from the selected package and the cached user id, phone and user number,
     * then passes the parsed WXResult to PayUtils. The price goes as String.valueOf, for example
     * 19.9 becomes "19.9". A missing user id is sent as 0.
     */
    private void WeChatPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("total_amount", String.valueOf(sjPrice));
        map.put("subject", setmealName);
        map.put("body", setmealDescribe);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("userTelephone", MMKVUtils.getString("user_Telephone",""));
        map.put("userNumber", MMKVUtils.getString("user_number",""));
        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {

                if (data == null) return;
                try {
                    WXResult bean = GsonUtils.fromJson(data, WXResult.class);
                    //微信支付
                    PayUtils.getInstance(MemberCenterActivity.this).payWX("", bean);
                } catch (Exception e) {
                    // A parse or launch failure is only logged and shows no message. A network
                    // error shows the failed-to-get-payment-info toast instead.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("获取支付信息失败");
            }
        });
    }

    /**
     * Sends the same order fields to the Alipay endpoint. Only the reply's body string is passed
     * to PayUtils.
     */
    private void AliPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("total_amount", String.valueOf(sjPrice));
        map.put("subject", setmealName);
        map.put("body", setmealDescribe);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("userTelephone", MMKVUtils.getString("user_Telephone",""));
        map.put("userNumber", MMKVUtils.getString("user_number",""));
        RxhttpUtil.getInstance().postFrom(HttpApi.ALI_PAY, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    AlipayResult bean = GsonUtils.fromJson(data, AlipayResult.class);
                    String body = bean.getBody();
                    //支付宝支付
                    PayUtils.getInstance(MemberCenterActivity.this).payAli("", body);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("获取支付信息失败");
            }
        });
    }
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // For code 107 the crown is lit at once and the user record is fetched again. Other codes
        // are left to the base class.
        if (event.getCode()==107) {
            memberCenterBinding.ivCrown.setBackgroundResource(R.mipmap.ic_crown_light);
            initGetInfo();
        }

    }

    /**
     * Re-caches id, phone and user number from the server. When vip is 1, plugInScreen and
     * motivationalvideo are set to 0. Otherwise user_vip is stored as 0, and only if editiongg is
     * 1 are both flags set to 1. With editiongg 0 the flags keep their old values.
     */
    private void initGetInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    UserLoginBean bean = GsonUtils.fromJson(data, UserLoginBean.class);
                    // Any code other than 1 shows the server's result text and leaves every cached
                    // value as it was.
                    if (bean.getCode() != 1) {
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    MMKVUtils.put("user_id", bean.getUser().getId());
                    MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                
                    int vip = bean.getUser().getVip();
                    if (vip != 1) {
                        MMKVUtils.put("user_vip", 0);
                        int editiongg = MMKVUtils.getInt("editiongg", 0);
                        if (editiongg==1){
                            MMKVUtils.put("plugInScreen",1);
                            MMKVUtils.put("motivationalvideo",1);
                        }
                    }else if (vip == 1) {
                        MMKVUtils.put("plugInScreen",0);
                        MMKVUtils.put("motivationalvideo",0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

}
