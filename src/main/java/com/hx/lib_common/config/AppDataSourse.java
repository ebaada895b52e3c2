/*
 * Builds the fixed lists the UI shows: settings menu entries, five background template sets, text
 * font styles, brush colours and wallpaper categories. Each method creates and fills a new
 * ArrayList on every call, so a caller can change its list without affecting other callers. Only
 * getColorData resolves resources at call time. The other methods pass resource ids and strings
 * through unchanged.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.BackdropBean;
import com.hx.lib_common.bean.HomeTypeBean;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.bean.TextFontBean;
import com.hx.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {
    /**
     * Nine entries in display order. Every entry after the first two uses the ic_log_out icon, and
     * each third argument is an empty string.
     */
    public static List<MineBean> getSetting() {
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ic_my_service, "会员中心", ""));
        list.add(new MineBean(R.mipmap.ic_my_about_us, "意见反馈", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "客服QQ：10000000", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "客服电话：13800000000", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "活动福利", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "填写邀请码", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "关于我们", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "注销账号", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "退出登录", ""));
        return list;
    }

    // 背景模板1
    public static List<BackdropBean> getTemplate1() {
        // Three drawable ids in the order one, two, three. The other template methods follow the
        // same pattern and differ only in the set number in the resource names.
        List<BackdropBean> list = new ArrayList<>();
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle1_one));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle1_two));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle1_three));
        return list;
    }

    // 背景模板2
    public static List<BackdropBean> getTemplate2() {
        List<BackdropBean> list = new ArrayList<>();
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle2_one));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle2_two));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle2_three));
        return list;
    }

    //  背景模板3
    public static List<BackdropBean> getTemplate3() {
        List<BackdropBean> list = new ArrayList<>();
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle3_one));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle3_two));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle3_three));
        return list;
    }

    //  背景模板4
    public static List<BackdropBean> getTemplate4() {
        List<BackdropBean> list = new ArrayList<>();
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle4_one));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle4_two));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle4_three));
        return list;
    }

    //  背景模板5
    public static List<BackdropBean> getTemplate5() {
        List<BackdropBean> list = new ArrayList<>();
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle5_one));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle5_two));
        list.add(new BackdropBean(R.drawable.ic_freedom_puzzle5_three));
        return list;
    }

    //  文字字体
    public static List<TextFontBean> getTextFont() {
        // Ten fonts. Each entry holds a preview mipmap, its sample label, a colour resource id
        // that is passed unresolved, and a font file path under fonts/. Entries one, nine and ten
        // all use R.color.white.
        List<TextFontBean> list = new ArrayList<>();
        list.add(new TextFontBean(R.mipmap.bg_text_font1, "自定义", R.color.white, "fonts/ZDY_Font1.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font2, "恋爱日记", R.color.white, "fonts/BT_Font2.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font3, "今天很乖+5分", R.color.color_fe9, "fonts/HYQ_Font3.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font4, "全世界都为你发光发亮", R.color.color_ffb, "fonts/JCL_Font4.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font5, "元气满满呀", R.color.color_48a, "fonts/ZK_Font5.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font6, "今日小甜蜜", R.color.color_256, "fonts/DJ_Font6.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font7, "三好学生", R.color.color_fff, "fonts/AZ_Font7.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font8, "HappyBirthday", R.color.color_f38, "fonts/JFY_Font8.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font9, "早安,打工人", R.color.white, "fonts/RZCP_Font9.ttf"));
        list.add(new TextFontBean(R.mipmap.bg_text_font10, "今日份快乐", R.color.white, "fonts/XYGPB_Font10.ttf"));
        return list;
    }

    //  画笔颜色集合
    public static List<Integer> getColorData(){
        // Eighteen brush colours. UIUtils.getColor turns each resource id into a colour value when
        // the method is called, unlike the resource ids stored by getTextFont.
        List<Integer> list = new ArrayList<>();
        list.add(UIUtils.getColor(R.color.brush_col_fff));
        list.add(UIUtils.getColor(R.color.brush_col_010));
        list.add(UIUtils.getColor(R.color.brush_col_4a4));
        list.add(UIUtils.getColor(R.color.brush_col_dob));
        list.add(UIUtils.getColor(R.color.brush_col_f5c));
        list.add(UIUtils.getColor(R.color.brush_col_ffb));
        list.add(UIUtils.getColor(R.color.brush_col_ff8));
        list.add(UIUtils.getColor(R.color.brush_col_fe9));
        list.add(UIUtils.getColor(R.color.brush_col_b27));
        list.add(UIUtils.getColor(R.color.brush_col_d00));
        list.add(UIUtils.getColor(R.color.brush_col_a52));
        list.add(UIUtils.getColor(R.color.brush_col_7ed));
        list.add(UIUtils.getColor(R.color.brush_col_50e));
        list.add(UIUtils.getColor(R.color.brush_col_60b));
        list.add(UIUtils.getColor(R.color.brush_col_fbe));
        list.add(UIUtils.getColor(R.color.brush_col_ffe));
        list.add(UIUtils.getColor(R.color.brush_col_776));
        list.add(UIUtils.getColor(R.color.brush_col_4a9));
        return list;
    }

    // 壁纸分类
    public static List<HomeTypeBean> getWallpaperCategories() {
        // Fifteen categories, each with a name, a string id and an int. The int is not unique: 卡通
        // and 机械 both pass 13, so code that looks up a category by that number cannot tell these
        // two apart.
        List<HomeTypeBean> list = new ArrayList<>();
        list.add(new HomeTypeBean("明星", "5109e05248d5b9368bb559dc", 9));
        list.add(new HomeTypeBean("风景", "4e4d610cdf714d2966000002", 3));
        list.add(new HomeTypeBean("文字", "5109e04e48d5b9364ae9ac45", 5));
        list.add(new HomeTypeBean("视觉", "4fb479f75ba1c65561000027", 6));
        list.add(new HomeTypeBean("情感", "4ef0a35c0569795756000000", 7));
        list.add(new HomeTypeBean("设计", "4fb47a195ba1c60ca5000222", 8));
        list.add(new HomeTypeBean("物语", "4fb47a465ba1c65561000028", 10));
        list.add(new HomeTypeBean("艺术", "4ef0a3330569795757000000", 11));
        list.add(new HomeTypeBean("男人", "4e4d610cdf714d2966000006", 12));
        list.add(new HomeTypeBean("卡通", "4e4d610cdf714d2966000004", 13));
        list.add(new HomeTypeBean("机械", "4e4d610cdf714d2966000005", 13));
        list.add(new HomeTypeBean("城市", "4fb47a305ba1c60ca5000223", 14));
        list.add(new HomeTypeBean("动物", "4e4d610cdf714d2966000001", 16));
        list.add(new HomeTypeBean("运动", "4ef0a34e0569795757000001", 17));
        list.add(new HomeTypeBean("影师", "4e58c2570569791a19000000", 18));
        return list;
    }
}
