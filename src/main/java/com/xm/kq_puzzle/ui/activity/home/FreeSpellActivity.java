/*
 * Builds a collage editor for one to five image paths. The path count picks the template list and
 * which of five puzzle adapters lays out the images, and template clicks are later routed to that
 * same adapter. A bottom bar switches between template, text, sticker and drawing panels. Text and
 * sticker picks become movable stickers, and a finished drawing is flattened into one bitmap
 * sticker. Saving locks the stickers and may wait for a reward video. It then renders the collage
 * to a file on a worker thread and posts the path to a main-thread Handler, which requests a media
 * scan and closes the screen.
 */
package com.xm.kq_puzzle.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.BackdropBean;
import com.hx.lib_common.bean.TextFontBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.UIUtils;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.ChartletAdapter;
import com.xm.kq_puzzle.adpater.ColorAdapter;
import com.xm.kq_puzzle.adpater.FreePuzzles2Adapter;
import com.xm.kq_puzzle.adpater.FreePuzzles3Adapter;
import com.xm.kq_puzzle.adpater.FreePuzzles4Adapter;
import com.xm.kq_puzzle.adpater.FreePuzzles5Adapter;
import com.xm.kq_puzzle.adpater.FreePuzzlesAdapter;
import com.xm.kq_puzzle.adpater.PinupnNameAdapter;
import com.xm.kq_puzzle.adpater.TemplateAdapter;
import com.xm.kq_puzzle.adpater.TextFontAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivityFreeSpellBinding;
import com.xm.kq_puzzle.dialog.TextDialog;
import com.xm.kq_puzzle.utlis.Slider;
import com.xm.kq_puzzle.utlis.StickerData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This activity is the one click listener for the bar tabs, the drawing-panel buttons and the
 * title icons, and onClick tells them apart by view id.
 */
public class FreeSpellActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFreeSpellBinding spellBinding;
    /**
     * Message code the save thread puts on the message it posts to editHandler. handleMessage
     * ignores every other code.
     */
    public static final int HANDLER_SAVE_IMAGE = 201;
    /**
     * Image paths received from startAct. Their count decides, in afterViews and in
     * onChildClickTemplate, which template list and puzzle adapter are used.
     */
    private ArrayList<String> picture;
    /**
     * Created as a field initializer while the activity object is built on the main thread, so it
     * handles messages on the main looper. That is what lets the save thread's result update views
     * and finish the screen.
     */
    private EditHandler editHandler = new EditHandler();

    /**
     * The paths travel under the "picture" key that beforeViews reads back.
     */
    public static void startAct(Activity activity, ArrayList<String> picture) {
        Intent intent = new Intent(activity, FreeSpellActivity.class);
        intent.putStringArrayListExtra("picture", picture);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        picture = getIntent().getStringArrayListExtra("picture");

        // Stored integer flag with default 0. Only the value 1 asks the ad helper for an
        // interstitial as the screen opens. Both callbacks are empty, so the editor goes on the
        // same way whether the ad succeeds or fails.
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1){
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_INTERSTITIAL_AD_SLOT_ID",  0, new OnSuccessListener() {
                @Override
                public void onComplete(int code, int reward, boolean verify) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BaseActivity.BG_BLACK);
        return spellBinding = ActivityFreeSpellBinding.inflate(getLayoutInflater());
    }

    /**
     * Filled in afterViews from the list that matches the picture count, then shown in the
     * template row.
     */
    private TemplateAdapter templateAdapter;
    private List<BackdropBean> templateData;
    /**
     * Assigned near the end of the sticker section of initAdapter. The category listener set up
     * just before it only uses this field on a later click, and by then it is already set.
     */
    private ChartletAdapter chartletAdapter;

    @Override
    protected void afterViews() {
        super.afterViews();
        spellBinding.baseTitle.tvTitle.setText("自由拼");
        // The title icon is the save button. Its click is handled under img_title in onClick.
        spellBinding.baseTitle.imgTitle.setVisibility(View.VISIBLE);
        spellBinding.baseTitle.imgTitle.setBackgroundResource(R.mipmap.ic_save_image);

        // Each case pairs one template list with its puzzle adapter and a LinearLayoutManager
        // whose vertical scrolling is turned off, so the collage list stays fixed. For example,
        // three paths select getTemplate3 and FreePuzzles3Adapter. A count outside 1 to 5 matches
        // no case, which leaves templateData and all five puzzle adapters null.
        switch (picture.size()) {
            case 1:
                templateData = AppDataSourse.getTemplate1();
                freePuzzlesAdapter = new FreePuzzlesAdapter(R.layout.item_free_spell, picture);
                spellBinding.freeSpellRcy.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                spellBinding.freeSpellRcy.setAdapter(freePuzzlesAdapter);
                break;
            case 2:
                templateData = AppDataSourse.getTemplate2();
                freePuzzles2Adapter = new FreePuzzles2Adapter(R.layout.item_free_spell_2, picture);
                spellBinding.freeSpellRcy.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                spellBinding.freeSpellRcy.setAdapter(freePuzzles2Adapter);
                break;
            case 3:
                templateData = AppDataSourse.getTemplate3();
                freePuzzles3Adapter = new FreePuzzles3Adapter(R.layout.item_free_spell_3, picture);
                spellBinding.freeSpellRcy.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                spellBinding.freeSpellRcy.setAdapter(freePuzzles3Adapter);
                break;
            case 4:
                templateData = AppDataSourse.getTemplate4();
                freePuzzles4Adapter = new FreePuzzles4Adapter(R.layout.item_free_spell_4, picture);
                spellBinding.freeSpellRcy.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                spellBinding.freeSpellRcy.setAdapter(freePuzzles4Adapter);
                break;
            case 5:
                templateData = AppDataSourse.getTemplate5();
                freePuzzles5Adapter = new FreePuzzles5Adapter(R.layout.item_free_spell_5, picture);
                spellBinding.freeSpellRcy.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                spellBinding.freeSpellRcy.setAdapter(freePuzzles5Adapter);
                break;
        }
        // initAdapter builds the template adapter from templateData, so it has to run after the
        // switch above has chosen that list.
        initAdapter();
        initLister();
        initSticker();
        initSlider();
    }

    private void initSlider() {
        // The slider runs up to 30. Each change sets the board's stroke width cast to int, so 12.7
        // becomes 12. Setting the progress from getLineSize afterwards makes the slider open at
        // the board's current width.
        spellBinding.conditionsOptions.slider.setStyle(Slider.SLIDER);
        spellBinding.conditionsOptions.slider.setMax(30);
        spellBinding.conditionsOptions.slider.setOnSliderChangeListener(new Slider.OnSliderChangeListener() {
            @Override
            public void progressChange(float progress) {
                spellBinding.board.setLineSize((int) progress);
            }
        });
        spellBinding.conditionsOptions.slider.setProgress(spellBinding.board.getLineSize());
    }

    /**
     * Only the field matching picture.size() is assigned in afterViews. This is why every use of
     * them switches on that same count.
     */
    private FreePuzzlesAdapter freePuzzlesAdapter;
    private FreePuzzles2Adapter freePuzzles2Adapter;
    private FreePuzzles3Adapter freePuzzles3Adapter;
    private FreePuzzles4Adapter freePuzzles4Adapter;
    private FreePuzzles5Adapter freePuzzles5Adapter;


    private void initAdapter() {
        // Template panel: a one-row horizontal grid. A child click passes the position to
        // onChildClickTemplate, which moves both the collage adapter and this row to that
        // position.
        templateAdapter = new TemplateAdapter(R.layout.item_template, templateData);
        spellBinding.conditionsOptions.templateRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        spellBinding.conditionsOptions.templateRcy.setAdapter(templateAdapter);

        templateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClickTemplate(position, view);
        });

        // Text panel: tapping an item's item_click view opens a TextDialog for that font position.
        // On confirm, the entered text becomes a text sticker that uses the item's color resource
        // and a typeface loaded from its asset path. createFromAsset throws if that asset does not
        // exist.
        List<TextFontBean> textFont = AppDataSourse.getTextFont();
        TextFontAdapter textFontAdapter = new TextFontAdapter(R.layout.item_text_font, textFont);
        spellBinding.conditionsOptions.textRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        spellBinding.conditionsOptions.textRcy.setAdapter(textFontAdapter);
        textFontAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_click) {
                    TextDialog textDialog = new TextDialog(FreeSpellActivity.this, position);
                    textDialog.show();
                    textDialog.setOnConfirmListener(new TextDialog.OnConfirmListener() {
                        @Override
                        public void confirm(String str) {
                            // position is the one captured when the dialog opened, so the color
                            // and typeface belong to the item that was tapped.
                            int itemColor = textFont.get(position).getItemColor();
                            String typeface = textFont.get(position).getTypeface();
                            Typeface typeface1 = Typeface.createFromAsset(getAssets(),
                                    typeface);
                            testAdd(str, itemColor, typeface1);
                        }
                    });
                }
            }
        });

        // Sticker category row: position 0 is highlighted at start, which matches the
        // getLoveliness list the chartlet grid starts with.
        List<String> pinupName = StickerData.getPinupName();
        PinupnNameAdapter pinupnNameAdapter = new PinupnNameAdapter(R.layout.item_pinupn_name, pinupName);
        spellBinding.conditionsOptions.pinupNameRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        spellBinding.conditionsOptions.pinupNameRcy.setAdapter(pinupnNameAdapter);
        pinupnNameAdapter.setPosition(0);

        pinupnNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category is highlighted first, then the chartlet list is swapped by
                // matching its name string. A name with no case moves the highlight but leaves the
                // grid as it was.
                String itemBean = pinupName.get(position);
                pinupnNameAdapter.setPosition(position);
                switch (itemBean) {
                    case "可爱":
                        chartletAdapter.replaceData(StickerData.getLoveliness());
                        break;
                    case "甜甜蜜恋":
                        chartletAdapter.replaceData(StickerData.getHoney());
                        break;
                    case "问候":
                        chartletAdapter.replaceData(StickerData.getGreeting());
                        break;
                    case "夏天":
                        chartletAdapter.replaceData(StickerData.getSummer());
                        break;
                    case "美食":
                        chartletAdapter.replaceData(StickerData.getFineFood());
                        break;
                    case "流行语":
                        chartletAdapter.replaceData(StickerData.getBuzzword());
                        break;
                    case "生日":
                        chartletAdapter.replaceData(StickerData.getBirthday());
                        break;
                }
            }
        });

        // Sticker grid. A tap on an item's item_click view looks up the backdrop drawable resource
        // at the tapped position and adds it through backdropAdd.
        List<BackdropBean> loveliness = StickerData.getLoveliness();
        chartletAdapter = new ChartletAdapter(R.layout.item_tags, loveliness);
        spellBinding.conditionsOptions.chartletRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        spellBinding.conditionsOptions.chartletRcy.setAdapter(chartletAdapter);
        chartletAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_click) {
                    int backdrop = loveliness.get(position).getBackdrop();
                    backdropAdd(backdrop);
                }
            }
        });

        // Brush colors: one horizontal row, with the first entry highlighted.
        List<Integer> colorData = AppDataSourse.getColorData();
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colorData);
        spellBinding.conditionsOptions.mRcyColor.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        spellBinding.conditionsOptions.mRcyColor.setAdapter(colorAdapter);
        colorAdapter.setPosition(0);

        // The board gets the first color right away, so strokes drawn before any color tap use
        // colorData.get(0). An empty list would make this get throw.
        Integer defaultColor = colorData.get(0);
        spellBinding.board.setLineColor(defaultColor);
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight and gives the board that color for the next strokes.
                colorAdapter.setPosition(position);
                Integer color = colorData.get(position);
                spellBinding.board.setLineColor(color);
            }
        });
    }

    private void initLister() {
        // Every view wired here goes to this activity's onClick, which picks the action by id.
        spellBinding.baseTitle.imgBack.setOnClickListener(this);
        spellBinding.baseTitle.imgTitle.setOnClickListener(this);
        spellBinding.mobanClick.setOnClickListener(this);
        spellBinding.wenziClick.setOnClickListener(this);
        spellBinding.tiezhiClick.setOnClickListener(this);
        spellBinding.huabiClick.setOnClickListener(this);

        spellBinding.conditionsOptions.ivBrush.setOnClickListener(this);
        spellBinding.conditionsOptions.saveBrush.setOnClickListener(this);
        spellBinding.conditionsOptions.closeBrush.setOnClickListener(this);
        spellBinding.conditionsOptions.clickDraw.setOnClickListener(this);

        spellBinding.conditionsOptions.withdrawLayout.setOnClickListener(this);
        spellBinding.conditionsOptions.backLayout.setOnClickListener(this);

    }

    /**
     * Sets the sticker view's three corner handles: delete at top left, zoom at bottom right and
     * horizontal flip at top right.
     */
    private void initSticker() {
        Drawable drawableDelete = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(drawableDelete, BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        Drawable drawableScale = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(drawableScale, BitmapStickerIcon.RIGHT_BOTOM);
        scaleIcon.setIconEvent(new ZoomIconEvent());

        Drawable drawableFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(drawableFlip, BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        spellBinding.stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));
    }

    /**
     * Adds a centered text sticker. integer is a color resource id resolved through
     * getResources().getColor, not a raw color value. The text size is capped at 22 before
     * resizeText sizes the sticker, and addSticker receives 2 as its second argument.
     */
    public void testAdd(String text, Integer integer, Typeface typeface) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(getResources().getColor(integer));
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.setTypeface(typeface);

        sticker.setMaxTextSize(22f);
        //Sticker resizing according to text size
        sticker.resizeText();
        spellBinding.stickerView.addSticker(sticker, 2);
    }

    /**
     * drawableRes must be a drawable resource id. It is wrapped in a DrawableSticker and added
     * with the single-argument addSticker.
     */
    public void backdropAdd(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        spellBinding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * 点击选择模板
     */
    void onChildClickTemplate(int position, View view) {
        // Passes the template position to whichever collage adapter afterViews created for this
        // count, then moves the template row highlight. With a count outside 1 to 5, only the
        // highlight moves.
        switch (picture.size()) {
            case 1:
                freePuzzlesAdapter.setPosition(position);
                break;
            case 2:
                freePuzzles2Adapter.setPosition(position);
                break;
            case 3:
                freePuzzles3Adapter.setPosition(position);
                break;
            case 4:
                freePuzzles4Adapter.setPosition(position);
                break;
            case 5:
                freePuzzles5Adapter.setPosition(position);
                break;
        }
        templateAdapter.setPosition(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // ActivityUtils.finishActivity with a class finishes the open activities of that
                // class, not only this instance.
                ActivityUtils.finishActivity(FreeSpellActivity.class);
                break;
            case R.id.save_brush:

                // Renders the board view to a bitmap and adds it as one movable sticker. The
                // strokes are cleared only after the capture, because clearing first would render
                // an empty board. The board is then hidden and the panel returns to the
                // drawing-tools state.
                Drawable drawable = bitmap2Drawable(FileUtil.loadBitmapFromView(spellBinding.board));
                spellBinding.stickerView.addSticker(new DrawableSticker(drawable));
                spellBinding.board.removeAll();
                spellBinding.board.setVisibility(View.GONE);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, spellBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;
            case R.id.close_brush:
                // Drops the strokes without making a sticker, then returns to the same panel state
                // as save_brush.
                spellBinding.board.removeAll();
                spellBinding.board.setVisibility(View.GONE);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, spellBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;
            case R.id.back_layout:
                // Highlights only the back icon and calls returnToLastStep on the board.
                // withdraw_layout below does the same with its own icon and removeLast.
                spellBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush1);
                spellBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw1);
                spellBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back2);
                spellBinding.board.returnToLastStep();
                break;
            case R.id.withdraw_layout:
                spellBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush1);
                spellBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw2);
                spellBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back1);
                spellBinding.board.removeLast();
                break;
            case R.id.click_draw:
                // Shows the board for drawing and the color panel (fifth slot VISIBLE), and hides
                // the drawing-tools panel.
                spellBinding.board.setVisibility(View.VISIBLE);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, spellBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;
            case R.id.iv_brush:
                // Only swaps the highlight icons of the three drawing tools. The board itself is
                // not changed.
                spellBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush2);
                spellBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw1);
                spellBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back1);
                break;
            case R.id.moban_click:
                // Each tab hides the board and resets every tab through setTabColor, then shows
                // its own panel and active icon. setTabColor has to run first, because it puts
                // back the idle icons that setBackground then replaces for this tab.
                spellBinding.board.setVisibility(View.GONE);
                setTabColor(spellBinding.tvMoban);
                setBackground(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, spellBinding.ivMoban, R.mipmap.ic_moban2);
                break;
            case R.id.wenzi_click:
                spellBinding.board.setVisibility(View.GONE);
                setTabColor(spellBinding.tvWenzi);
                setBackground(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, spellBinding.ivWenzi, R.mipmap.ic_wenzi2);

                break;
            case R.id.tiezhi_click:
                spellBinding.board.setVisibility(View.GONE);
                setTabColor(spellBinding.tvTiezhi);
                setBackground(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, spellBinding.ivTiezhi, R.mipmap.ic_tiezhi2);
                break;
            case R.id.huabi_click:
                // The drawing tab leaves the board's visibility as it is. The board is shown by
                // click_draw.
                setTabColor(spellBinding.tvHuabi);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, spellBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;
            case R.id.img_title:
                // The lock stays on after a successful save, since the handler then closes the
                // screen. It is undone only on the reward-video failure path.
                spellBinding.stickerView.setLocked(true);
                int rewardedAd = MMKVUtils.getInt("motivationalvideo", 0);
                // With the "motivationalvideo" flag set to 1, saving happens only after the reward
                // video completes. On failure the lock is undone, a toast is shown and nothing is
                // saved.
                if (rewardedAd==1){
                    CSJAdvHelper.loadCSJVideo(this, "YOUR_REWARD_VIDEO_AD_SLOT_ID", 0,
                            new OnSuccessListener() {
                                @Override
                                public void onComplete(int code, int reward, boolean verify) {
                                    saveImg();
                                }
                                @Override
                                public void onFail(int code) {
                                    spellBinding.stickerView.setLocked(false);
                                    ToastMaker.showShortToast("视频加载失败");
                                }
                            });
                }else {
                    saveImg();
                }
                break;
        }
    }


    private void saveImg() {
        // Shows the progress indicator, then renders layoutSize to an image file on a new thread.
        // The returned path is posted to editHandler as HANDLER_SAVE_IMAGE, so the toast, the
        // broadcast and finish run on the main thread.
        showPb();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String pathFile = FileUtil.viewSaveToImage2(spellBinding.layoutSize);
                Message message = editHandler.obtainMessage();
                message.what = HANDLER_SAVE_IMAGE;
                message.obj = pathFile;
                editHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Runs on the main looper, as editHandler was created there. For a save message it broadcasts
     * a media-scan request for the new file so the gallery can list it, shows a success toast and
     * finishes the screen. msg.obj.toString() throws if the save returned a null path.
     */
    private class EditHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_SAVE_IMAGE) {
                String path = msg.obj.toString();
                Uri uri = Uri.fromFile(new File(path));
                Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intentBc);
                ToastMaker.showShortToast("保存相册成功");
                ActivityUtils.finishActivity(FreeSpellActivity.class);
            }
        }
    }


    Drawable bitmap2Drawable(Bitmap bitmap) {
        // Wraps the rendered board bitmap so save_brush can place it in a DrawableSticker.
        return new BitmapDrawable(bitmap);
    }


    /**
     * The second value is not used. The image view gets the given background.
     */
    private void setBackground(int templateRcy, int wenziRcy, int textRcy, int decalsLayout, int colorLayout, int drawLayout, ImageView tabIcon, int iconRes) {
        // Callers pass View.VISIBLE in exactly one slot, in the order template, unused, text,
        // decals, color, draw. For example, click_draw puts VISIBLE in the fifth slot, which shows
        // only colorLayout.
        spellBinding.conditionsOptions.templateRcy.setVisibility(templateRcy);
        spellBinding.conditionsOptions.textRcy.setVisibility(textRcy);
        spellBinding.conditionsOptions.decalsLayout.setVisibility(decalsLayout);
        spellBinding.conditionsOptions.colorLayout.setVisibility(colorLayout);
        spellBinding.conditionsOptions.drawLayout.setVisibility(drawLayout);
        tabIcon.setBackgroundResource(iconRes);
    }

    private void setTabColor(TextView tabColor) {
        // Resets all five tab labels and icons to their idle text color and images. Only the given
        // label then gets the theme color, and the caller sets the active icon afterwards.
        spellBinding.tvMoban.setTextColor(UIUtils.getColor(R.color.text_333));
        spellBinding.ivMoban.setBackgroundResource(R.mipmap.ic_moban1);
        spellBinding.tvBili.setTextColor(UIUtils.getColor(R.color.text_333));
        spellBinding.ivBili.setBackgroundResource(R.mipmap.ic_bili1);
        spellBinding.tvWenzi.setTextColor(UIUtils.getColor(R.color.text_333));
        spellBinding.ivWenzi.setBackgroundResource(R.mipmap.ic_wenzi1);
        spellBinding.tvTiezhi.setTextColor(UIUtils.getColor(R.color.text_333));
        spellBinding.ivTiezhi.setBackgroundResource(R.mipmap.ic_tiezhi1);
        spellBinding.tvHuabi.setTextColor(UIUtils.getColor(R.color.text_333));
        spellBinding.ivHuabi.setBackgroundResource(R.mipmap.ic_huabi1);
        tabColor.setTextColor(UIUtils.getColor(R.color.theme_color));
    }
}
