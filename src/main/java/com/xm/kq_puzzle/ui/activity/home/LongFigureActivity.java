/*
 * Drives a long-image editor screen. It takes a list of picture strings from the intent and shows
 * them stacked in a single-column list. The user can lay text stickers, image stickers and
 * freehand drawings over them, and the result is then rendered to a file. The bottom tabs switch
 * between five option panels through setTabColor and setBackground, and the drawing board is shown
 * only while drawing. Saving may first require a reward video; it then renders nsv on a worker
 * thread and hands the file path to EditHandler on the main thread, which finishes the screen.
 */
package com.xm.kq_puzzle.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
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
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.ChartletAdapter;
import com.xm.kq_puzzle.adpater.ColorAdapter;
import com.xm.kq_puzzle.adpater.LongFigureAdapter;
import com.xm.kq_puzzle.adpater.PinupnNameAdapter;
import com.xm.kq_puzzle.adpater.TextFontAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivityLongFigureBinding;
import com.xm.kq_puzzle.dialog.TextDialog;
import com.xm.kq_puzzle.utlis.Slider;
import com.xm.kq_puzzle.utlis.StickerData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LongFigureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in getViewBinding and read by every other method, so nothing here may run before
     * the binding has been inflated.
     */
    private ActivityLongFigureBinding longFigureBinding;
    /**
     * The only message kind EditHandler acts on; saveImg tags its result with it.
     */
    public static final int HANDLER_SAVE_IMAGE = 201;
    /**
     * Assigned near the end of initAdapter, after the category listener that uses it is
     * registered. That listener reads the field only when clicked, so by then it is set.
     */
    private ChartletAdapter chartletAdapter;
    /**
     * Picture list taken from the intent in beforeViews and handed to the long-figure adapter in
     * initAdapter.
     */
    private ArrayList<String> picture;
    private LongFigureAdapter mAdapter;
    /**
     * Created together with the activity, so it is bound to that thread's looper. Messages sent to
     * it from saveImg's worker thread are therefore handled there, where touching views is
     * allowed.
     */
    private EditHandler editHandler = new EditHandler();

    /**
     * The extra key must match the one read back in beforeViews; a mismatch leaves picture null
     * when it reaches replaceData.
     */
    public static void startAct(Activity activity, ArrayList<String> picture) {
        Intent intent = new Intent(activity, LongFigureActivity.class);
        intent.putStringArrayListExtra("picture", picture);
        activity.startActivity(intent);
    }


    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Read here, ahead of initAdapter, which passes the list to mAdapter.replaceData.
        picture = getIntent().getStringArrayListExtra("picture");
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        // An interstitial is requested only when the stored flag is exactly 1; the default of 0
        // and any other value skip it. Both callbacks are empty, so success or failure changes
        // nothing on this screen.
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int what, int i, boolean result) {

                }

                @Override
                public void onFail(int what) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Styles the title bar and inflates the layout. The binding is kept in the field and also
        // returned to the base class.
        setTitleBackground(BG_BLACK);
        longFigureBinding = ActivityLongFigureBinding.inflate(getLayoutInflater());
        return longFigureBinding;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void afterViews() {
        // The order matters: the title icon and first tab are set up first, and initSticker,
        // initAdapter, initLister and initSlider all read views from the binding.
        super.afterViews();
        longFigureBinding.baseTitle.tvTitle.setText("拼长图");
        longFigureBinding.baseTitle.imgTitle.setVisibility(View.VISIBLE);
        longFigureBinding.baseTitle.imgTitle.setBackgroundResource(R.mipmap.ic_save_image);
        setTabColor(longFigureBinding.tvBili);
        // setTabColor only colours the tab text, so the selected icon for the initial tab is set
        // by hand here.
        longFigureBinding.ivBili.setBackgroundResource(R.mipmap.ic_bili2);
        initSticker();
        initAdapter();
        initLister();
        initSlider();
    }

    private void initSlider() {
        // The slider sets the brush width. Progress arrives as a float and is truncated toward
        // zero, so 12.7 becomes a line size of 12, and the maximum is 30.
        longFigureBinding.conditionsOptions.slider.setStyle(Slider.SLIDER);
        longFigureBinding.conditionsOptions.slider.setMax(30);
        longFigureBinding.conditionsOptions.slider.setOnSliderChangeListener(new Slider.OnSliderChangeListener() {
            @Override
            public void progressChange(float progress) {
                longFigureBinding.board.setLineSize((int) progress);
            }
        });
        // Starts the slider at the board's current line size so the two agree before the first
        // drag.
        longFigureBinding.conditionsOptions.slider.setProgress(longFigureBinding.board.getLineSize());
    }

    private void initAdapter() {
        mAdapter = new LongFigureAdapter(R.layout.item_long_figure);
        // A single-column vertical layout whose own vertical scrolling is turned off. Vertical
        // movement is thus left to other views such as nsv, which the sticker listener enables and
        // disables.
        StaggeredGridLayoutManager lookLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        longFigureBinding.longFigure.mRcy.setLayoutManager(lookLayout);
        longFigureBinding.longFigure.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a picture flips the sticker view's lock. This is the same flag the save
                // button sets before rendering.
                if (view.getId() == R.id.item_iv) {
                    longFigureBinding.longFigure.stickerView.setLocked(!longFigureBinding.longFigure.stickerView.isLocked());
                }
            }
        });
        // Fills the list with the intent's pictures.
        mAdapter.replaceData(picture);

        // Text fonts
        List<TextFontBean> textFont = AppDataSourse.getTextFont();
        TextFontAdapter textAdapter = new TextFontAdapter(R.layout.item_text_font, textFont);
        longFigureBinding.conditionsOptions.textRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        longFigureBinding.conditionsOptions.textRcy.setAdapter(textAdapter);
        textAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_click) {
                    // The dialog gets the tapped font's position. On confirm, the colour and
                    // typeface are read from the same position in textFont, so the dialog and
                    // sticker use the same entry.
                    TextDialog dialog = new TextDialog(LongFigureActivity.this, position);
                    dialog.show();
                    dialog.setOnConfirmListener(new TextDialog.OnConfirmListener() {
                        @Override
                        public void confirm(String text) {
                            int itemColor = textFont.get(position).getItemColor();
                            String typeface = textFont.get(position).getTypeface();
                            // Loads the font file from the app's assets on every confirm; a path
                            // that is not in the assets makes createFromAsset throw.
                            Typeface typeface1 = Typeface.createFromAsset(getAssets(), typeface);
                            testAdd(text, itemColor, typeface1);
                        }
                    });

                }
            }
        });


        // Sticker categories
        List<String> pinupName = StickerData.getPinupName();
        PinupnNameAdapter pinupnNameAdapter = new PinupnNameAdapter(R.layout.item_pinupn_name, pinupName);
        longFigureBinding.conditionsOptions.pinupNameRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        longFigureBinding.conditionsOptions.pinupNameRcy.setAdapter(pinupnNameAdapter);
        // Highlights the first category to match the chartlet list, which also starts with the
        // first category's stickers.
        pinupnNameAdapter.setPosition(0);
        pinupnNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String s = pinupName.get(position);
                pinupnNameAdapter.setPosition(position);
                // Each label must equal a string returned by StickerData.getPinupName(). A name
                // with no case here moves the highlight but leaves the sticker list as it was.
                switch (s) {
                    case "可爱":
                        chartletAdapter.replaceData(StickerData.getLoveliness());
                        break;
                    case "生日":
                        chartletAdapter.replaceData(StickerData.getBirthday());
                        break;
                    case "流行语":
                        chartletAdapter.replaceData(StickerData.getBuzzword());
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
                    default:
                        break;
                }
            }
        });


        // Stickers of the selected category
        List<BackdropBean> loveliness = StickerData.getLoveliness();
        chartletAdapter = new ChartletAdapter(R.layout.item_tags, loveliness);
        longFigureBinding.conditionsOptions.chartletRcy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        longFigureBinding.conditionsOptions.chartletRcy.setAdapter(chartletAdapter);
        chartletAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.item_click) {
                    // The entry's backdrop value is a drawable resource id, which backdropAdd
                    // loads and turns into a sticker.
                    int id = loveliness.get(position).getBackdrop();
                    backdropAdd(id);
                }
            }
        });

        // Brush colors
        List<Integer> colorData = AppDataSourse.getColorData();
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colorData);
        longFigureBinding.conditionsOptions.mRcyColor.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        longFigureBinding.conditionsOptions.mRcyColor.setAdapter(colorAdapter);
        // Highlights the first colour and gives it to the board so the selection and the brush
        // agree from the start. An empty colour list would make colorData.get(0) throw.
        colorAdapter.setPosition(0);
        Integer color1 = colorData.get(0);
        longFigureBinding.board.setLineColor(color1);
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight and sets the board's brush colour to the tapped entry.
                colorAdapter.setPosition(position);
                Integer color = colorData.get(position);
                longFigureBinding.board.setLineColor(color);
            }
        });

    }

    private void initSticker() {
        // Builds three corner controls for the selected sticker: delete at top left, zoom at
        // bottom right and horizontal flip at top right.
        Drawable drawableClose = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(drawableClose, BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        Drawable drawableScale = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(drawableScale, BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        Drawable drawableFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(drawableFlip, BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        longFigureBinding.longFigure.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        longFigureBinding.longFigure.stickerView.setConstrained(true);
        // Scrolling is disabled while a sticker is being touched so the drag goes to the sticker
        longFigureBinding.longFigure.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            // Added, flipped and double-tapped events only log. Touch-down turns nsv scrolling
            // off; click, delete, drag-finished and zoom-finished turn it back on. After a
            // touch-down, scrolling stays off until one of those four events arrives.
            @Override
            public void onStickerAdded(Sticker sticker) {
                LogUtils.e("onStickerAdded");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                LogUtils.e("onStickerClicked");
                longFigureBinding.longFigure.nsv.setScrollingEnabled(true);
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
                LogUtils.e("onStickerDeleted");
                longFigureBinding.longFigure.nsv.setScrollingEnabled(true);
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                LogUtils.e("onStickerDragFinished");
                longFigureBinding.longFigure.nsv.setScrollingEnabled(true);
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                LogUtils.e("onStickerTouchedDown");
                longFigureBinding.longFigure.nsv.setScrollingEnabled(false);
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                LogUtils.e("onStickerZoomFinished");
                longFigureBinding.longFigure.nsv.setScrollingEnabled(true);
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                LogUtils.e("onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                LogUtils.e("onStickerDoubleTapped");
            }
        });
    }

    private void initLister() {
        // Every control routes to onClick, which tells them apart by view id.
        longFigureBinding.baseTitle.imgBack.setOnClickListener(this);
        longFigureBinding.baseTitle.imgTitle.setOnClickListener(this);
        longFigureBinding.biliClick.setOnClickListener(this);
        longFigureBinding.wenziClick.setOnClickListener(this);
        longFigureBinding.tiezhiClick.setOnClickListener(this);
        longFigureBinding.huabiClick.setOnClickListener(this);
        longFigureBinding.conditionsOptions.tvProportion1.setOnClickListener(this);
        longFigureBinding.conditionsOptions.tvProportion2.setOnClickListener(this);
        longFigureBinding.conditionsOptions.tvProportion3.setOnClickListener(this);
        longFigureBinding.conditionsOptions.tvProportion4.setOnClickListener(this);
        longFigureBinding.conditionsOptions.ivBrush.setOnClickListener(this);
        longFigureBinding.conditionsOptions.icEraser.setOnClickListener(this);
        longFigureBinding.conditionsOptions.saveBrush.setOnClickListener(this);
        longFigureBinding.conditionsOptions.closeBrush.setOnClickListener(this);
        longFigureBinding.conditionsOptions.clickDraw.setOnClickListener(this);
        longFigureBinding.conditionsOptions.withdrawLayout.setOnClickListener(this);
        longFigureBinding.conditionsOptions.backLayout.setOnClickListener(this);

    }


    /* Adds a text sticker */
    public void testAdd(String text, Integer color, Typeface typeface) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(getResources().getColor(color));
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.setTypeface(typeface);

        // Sets the maximum text size before resizeText so the fit is computed against that cap.
        sticker.setMaxTextSize(22f);
        sticker.resizeText();
        // Text stickers are added with placement value 0, while image and drawing stickers use 2.
        longFigureBinding.longFigure.stickerView.addSticker(sticker, 0);
    }


    /* Adds an image sticker */
    public void backdropAdd(int id) {
        Drawable drawable = ContextCompat.getDrawable(this, id);
        Drawable stickerDrawable = bitmap2Drawable(drawableToBitmap(drawable));
        longFigureBinding.longFigure.stickerView.addSticker(new DrawableSticker(stickerDrawable), 2);
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable is stretched to fill 880 by 1456 pixels whatever its own size, which is
        // 1,281,280 pixels. A non-opaque drawable gets ARGB_8888 at 4 bytes per pixel, about 5.1
        // MB. An opaque one gets RGB_565 at 2 bytes per pixel, about 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(880, 1456, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, 880, 1456);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Undo and withdraw swap which of the two icons shows as active, reset the brush icon,
            // and call returnToLastStep or removeLast on the board.
            case R.id.back_layout:
                longFigureBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush1);
                longFigureBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw1);
                longFigureBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back2);
                longFigureBinding.board.returnToLastStep();
                break;
            case R.id.withdraw_layout:
                longFigureBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush1);
                longFigureBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw2);
                longFigureBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back1);
                longFigureBinding.board.removeLast();
                break;
            case R.id.iv_brush:
                // Only swaps icons to mark the brush active; the board itself is not changed here.
                longFigureBinding.conditionsOptions.ivBrush.setBackgroundResource(R.mipmap.ic_brush2);
                longFigureBinding.conditionsOptions.ivWithdraw.setBackgroundResource(R.mipmap.ic_withdraw1);
                longFigureBinding.conditionsOptions.ivBack.setBackgroundResource(R.mipmap.ic_back1);
                break;
            case R.id.click_draw:
                // Shows the board and the colour panel together so the user can draw over the
                // pictures.
                longFigureBinding.board.setVisibility(View.VISIBLE);
                setBackground(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, longFigureBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;


            // Turns the drawing into a sticker
            case R.id.save_brush:
                // The board is captured before removeAll runs; in the reverse order the sticker
                // would show an empty board. The drawing is then hidden and the panel returns to
                // the draw tab's buttons.
                Drawable drawable = bitmap2Drawable(FileUtil.loadBitmapFromView(longFigureBinding.board));
                longFigureBinding.longFigure.stickerView.addSticker(new DrawableSticker(drawable), 2);
                longFigureBinding.board.removeAll();
                longFigureBinding.board.setVisibility(View.GONE);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, longFigureBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;
            // Discards the drawing
            case R.id.close_brush:
                // Clears and hides the board without making a sticker.
                longFigureBinding.board.removeAll();
                longFigureBinding.board.setVisibility(View.GONE);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, longFigureBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;


            case R.id.bili_click:
                // Each tab but the draw tab hides the board. setTabColor resets all four icons to
                // unselected before setBackground marks the chosen one, so the two calls must stay
                // in this order.
                longFigureBinding.board.setVisibility(View.GONE);
                setTabColor(longFigureBinding.tvBili);
                setBackground(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, longFigureBinding.ivBili, R.mipmap.ic_bili2);
                break;
            case R.id.wenzi_click:
                longFigureBinding.board.setVisibility(View.GONE);
                setTabColor(longFigureBinding.tvWenzi);
                setBackground(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, longFigureBinding.ivWenzi, R.mipmap.ic_wenzi2);
                break;
            case R.id.tiezhi_click:
                longFigureBinding.board.setVisibility(View.GONE);
                setTabColor(longFigureBinding.tvTiezhi);
                setBackground(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, longFigureBinding.ivTiezhi, R.mipmap.ic_tiezhi2);
                break;
            // Unlike the other tabs, this leaves the board's visibility as it is.
            case R.id.huabi_click:
                setTabColor(longFigureBinding.tvHuabi);
                setBackground(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, longFigureBinding.ivHuabi, R.mipmap.ic_huabi2);
                break;

            case R.id.tv_proportion1:
                // The four ratio buttons map to positions 0 to 3 in the long-figure adapter.
                mAdapter.setPosition(0);
                setProportionColor(longFigureBinding.conditionsOptions.tvProportion1);
                break;
            case R.id.tv_proportion2:
                mAdapter.setPosition(1);
                setProportionColor(longFigureBinding.conditionsOptions.tvProportion2);
                break;
            case R.id.tv_proportion3:
                mAdapter.setPosition(2);
                setProportionColor(longFigureBinding.conditionsOptions.tvProportion3);
                break;
            case R.id.tv_proportion4:
                mAdapter.setPosition(3);
                setProportionColor(longFigureBinding.conditionsOptions.tvProportion4);
                break;

            case R.id.img_back:
                // Clears and hides the board before closing the screen.
                longFigureBinding.board.clear();
                longFigureBinding.board.setVisibility(View.GONE);
                ActivityUtils.finishActivity(LongFigureActivity.class);
                break;
            case R.id.img_title:
                // The lock is set before saving and undone only when the video fails. The same
                // flag is toggled by tapping a picture in the list.
                longFigureBinding.longFigure.stickerView.setLocked(true);
                int advice = MMKVUtils.getInt("motivationalvideo", 0);
                if (advice == 1) {
                    // With the flag at 1, saving happens only when the reward video reports
                    // completion; the result argument is not checked. On failure the lock is undone,
                    // a toast is shown and nothing is saved. Any other flag value saves straight away.
                    CSJAdvHelper.loadCSJVideo(this, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int what, int i, boolean result) {
                            // The result flag is ignored; any completion callback saves.
                            saveImg();
                        }

                        @Override
                        public void onFail(int what) {
                            longFigureBinding.longFigure.stickerView.setLocked(false);
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });
                } else {
                    saveImg();
                }
                break;
        }
    }


    /* Renders the long image on a background thread and saves it */
    private void saveImg() {
        // Shows progress on the calling thread before the worker starts; EditHandler dismisses it
        // when the path comes back.
        showPb();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Renders nsv to an image file on the worker thread and gets back its path. The
                // path travels as msg.obj so the rest runs on the handler's thread.
                String img = FileUtil.viewSaveToImage(longFigureBinding.longFigure.nsv);
                Message message = editHandler.obtainMessage();
                message.what = HANDLER_SAVE_IMAGE;
                message.obj = img;
                editHandler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Wraps a bitmap so it can be given to DrawableSticker; used for both image stickers and saved
     * drawings.
     */
    Drawable bitmap2Drawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }




    /**
     * Shows or hides the proportion, text, sticker, colour and draw panels in that order, then
     * sets the given tab icon. Every call here passes exactly one VISIBLE, so one panel is on at a
     * time.
     */
    private void setBackground(int proportion, int text, int tiezhi, int color, int draw, ImageView iv, int img) {
        longFigureBinding.conditionsOptions.proportionLayout.setVisibility(proportion);
        longFigureBinding.conditionsOptions.textRcy.setVisibility(text);
        longFigureBinding.conditionsOptions.decalsLayout.setVisibility(tiezhi);
        longFigureBinding.conditionsOptions.colorLayout.setVisibility(color);
        longFigureBinding.conditionsOptions.drawLayout.setVisibility(draw);
        iv.setBackgroundResource(img);
    }

    /**
     * Resets all four tabs to grey text and unselected icons, then colours only the given tab's
     * text. The selected icon is left for the caller to set.
     */
    private void setTabColor(TextView tv) {
        longFigureBinding.tvBili.setTextColor(UIUtils.getColor(R.color.text_333));
        longFigureBinding.ivBili.setBackgroundResource(R.mipmap.ic_bili1);
        longFigureBinding.tvWenzi.setTextColor(UIUtils.getColor(R.color.text_333));
        longFigureBinding.ivWenzi.setBackgroundResource(R.mipmap.ic_wenzi1);
        longFigureBinding.tvTiezhi.setTextColor(UIUtils.getColor(R.color.text_333));
        longFigureBinding.ivTiezhi.setBackgroundResource(R.mipmap.ic_tiezhi1);
        longFigureBinding.tvHuabi.setTextColor(UIUtils.getColor(R.color.text_333));
        longFigureBinding.ivHuabi.setBackgroundResource(R.mipmap.ic_huabi1);
        tv.setTextColor(UIUtils.getColor(R.color.theme_color));
    }

    /**
     * Resets all four ratio buttons to the unselected look, then marks the given one with the
     * selected colour and background.
     */
    private void setProportionColor(TextView tv) {
        longFigureBinding.conditionsOptions.tvProportion1.setTextColor(UIUtils.getColor(R.color.col_bf));
        longFigureBinding.conditionsOptions.tvProportion1.setBackgroundResource(R.drawable.bg_proportion_unselected_5);
        longFigureBinding.conditionsOptions.tvProportion2.setTextColor(UIUtils.getColor(R.color.col_bf));
        longFigureBinding.conditionsOptions.tvProportion2.setBackgroundResource(R.drawable.bg_proportion_unselected_5);
        longFigureBinding.conditionsOptions.tvProportion3.setTextColor(UIUtils.getColor(R.color.col_bf));
        longFigureBinding.conditionsOptions.tvProportion3.setBackgroundResource(R.drawable.bg_proportion_unselected_5);
        longFigureBinding.conditionsOptions.tvProportion4.setTextColor(UIUtils.getColor(R.color.col_bf));
        longFigureBinding.conditionsOptions.tvProportion4.setBackgroundResource(R.drawable.bg_proportion_unselected_5);
        tv.setTextColor(UIUtils.getColor(R.color.color_fe9));
        tv.setBackgroundResource(R.drawable.bg_proportion_selected_5);
    }

    private class EditHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other message kinds pass through untouched.
            if (msg.what == HANDLER_SAVE_IMAGE) {
                dismissPb();
                // The worker put the saved file's path in obj; toString recovers it as a string.
                String image = msg.obj.toString();
                Uri uri = Uri.fromFile(new File(image));
                // Let the media scanner pick up the saved image so it shows in the gallery
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);
                ToastMaker.showShortToast("保存相册成功");
                // Closing the screen right after the toast ends the editing session once the image
                // is saved.
                ActivityUtils.finishActivity(LongFigureActivity.class);
            }
        }
    }

}
