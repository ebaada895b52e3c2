/*
 * Supplies the sticker catalogue as in-memory lists. getPinupName returns seven category titles,
 * and each other method returns the stickers of one category as BackdropBean objects wrapping
 * drawable resource ids. Every call builds a new ArrayList, so a caller may reorder or trim its
 * copy without affecting later calls. The titles are listed in the same order as the seven
 * category methods below them. Within each category, stickers keep the numeric order of their
 * drawable names.
 */
package com.xm.kq_puzzle.utlis;

import com.hx.lib_common.bean.BackdropBean;
import com.xm.kq_puzzle.R;

import java.util.ArrayList;
import java.util.List;

public class StickerData {
    /**
     * Seven titles, at indexes 0 to 6, meaning cute, food, greetings, birthday, summer, buzzwords
     * and sweet love.
     */
    public static List<String> getPinupName() {
        List<String> strings = new ArrayList<>();
        strings.add("可爱");
        strings.add("美食");
        strings.add("问候");
        strings.add("生日");
        strings.add("夏天");
        strings.add("流行语");
        strings.add("甜甜蜜恋");
        return strings;
    }

    /**
     * Eight cute stickers, from ic_loveliness1 at index 0 to ic_loveliness8 at index 7.
     */
    public static List<BackdropBean> getLoveliness() {
        List<BackdropBean> loves = new ArrayList<>();
        loves.add(new BackdropBean(R.drawable.ic_loveliness1));
        loves.add(new BackdropBean(R.drawable.ic_loveliness2));
        loves.add(new BackdropBean(R.drawable.ic_loveliness3));
        loves.add(new BackdropBean(R.drawable.ic_loveliness4));
        loves.add(new BackdropBean(R.drawable.ic_loveliness5));
        loves.add(new BackdropBean(R.drawable.ic_loveliness6));
        loves.add(new BackdropBean(R.drawable.ic_loveliness7));
        loves.add(new BackdropBean(R.drawable.ic_loveliness8));
        return loves;
    }

    /**
     * Nine food stickers; index i holds ic_food(i+1), so index 8 is ic_food9.
     */
    public static List<BackdropBean> getFineFood() {
        List<BackdropBean> foods = new ArrayList<>();
        foods.add(new BackdropBean(R.drawable.ic_food1));
        foods.add(new BackdropBean(R.drawable.ic_food2));
        foods.add(new BackdropBean(R.drawable.ic_food3));
        foods.add(new BackdropBean(R.drawable.ic_food4));
        foods.add(new BackdropBean(R.drawable.ic_food5));
        foods.add(new BackdropBean(R.drawable.ic_food6));
        foods.add(new BackdropBean(R.drawable.ic_food7));
        foods.add(new BackdropBean(R.drawable.ic_food8));
        foods.add(new BackdropBean(R.drawable.ic_food9));

        return foods;
    }

    /**
     * Eight greeting stickers, from ic_greeting1 at index 0 to ic_greeting8 at index 7.
     */
    public static List<BackdropBean> getGreeting() {
        /**
         * 问候
         */
        List<BackdropBean> greetings = new ArrayList<>();
        greetings.add(new BackdropBean(R.drawable.ic_greeting1));
        greetings.add(new BackdropBean(R.drawable.ic_greeting2));
        greetings.add(new BackdropBean(R.drawable.ic_greeting3));
        greetings.add(new BackdropBean(R.drawable.ic_greeting4));
        greetings.add(new BackdropBean(R.drawable.ic_greeting5));
        greetings.add(new BackdropBean(R.drawable.ic_greeting6));
        greetings.add(new BackdropBean(R.drawable.ic_greeting7));
        greetings.add(new BackdropBean(R.drawable.ic_greeting8));
        return greetings;
    }

    /**
     * Ten birthday stickers; ic_birthday10 comes last at index 9, after ic_birthday9, following
     * number order and not text order of the names.
     */
    public static List<BackdropBean> getBirthday() {
        List<BackdropBean> birthda = new ArrayList<>();
        birthda.add(new BackdropBean(R.drawable.ic_birthday1));
        birthda.add(new BackdropBean(R.drawable.ic_birthday2));
        birthda.add(new BackdropBean(R.drawable.ic_birthday3));
        birthda.add(new BackdropBean(R.drawable.ic_birthday4));
        birthda.add(new BackdropBean(R.drawable.ic_birthday5));
        birthda.add(new BackdropBean(R.drawable.ic_birthday6));
        birthda.add(new BackdropBean(R.drawable.ic_birthday7));
        birthda.add(new BackdropBean(R.drawable.ic_birthday8));
        birthda.add(new BackdropBean(R.drawable.ic_birthday9));
        birthda.add(new BackdropBean(R.drawable.ic_birthday10));
        return birthda;

    }

    /**
     * Twelve summer stickers, the largest category here, from ic_summer1 at index 0 to ic_summer12
     * at index 11.
     */
    public static List<BackdropBean> getSummer() {
        List<BackdropBean> summer = new ArrayList<>();
        summer.add(new BackdropBean(R.drawable.ic_summer1));
        summer.add(new BackdropBean(R.drawable.ic_summer2));
        summer.add(new BackdropBean(R.drawable.ic_summer3));
        summer.add(new BackdropBean(R.drawable.ic_summer4));
        summer.add(new BackdropBean(R.drawable.ic_summer5));
        summer.add(new BackdropBean(R.drawable.ic_summer6));
        summer.add(new BackdropBean(R.drawable.ic_summer7));
        summer.add(new BackdropBean(R.drawable.ic_summer8));
        summer.add(new BackdropBean(R.drawable.ic_summer9));
        summer.add(new BackdropBean(R.drawable.ic_summer10));
        summer.add(new BackdropBean(R.drawable.ic_summer11));
        summer.add(new BackdropBean(R.drawable.ic_summer12));

        return summer;
    }

    /**
     * Eight buzzword stickers, from ic_buzzword1 at index 0 to ic_buzzword8 at index 7.
     */
    public static List<BackdropBean> getBuzzword() {
        List<BackdropBean> buzzword = new ArrayList<>();
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword1));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword2));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword3));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword4));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword5));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword6));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword7));
        buzzword.add(new BackdropBean(R.drawable.ic_buzzword8));
        return buzzword;
    }

    /**
     * 甜甜蜜蜜
     */
    public static List<BackdropBean> getHoney() {
        // Ten sweet-love stickers, from ic_honey1 to ic_honey10. Together with the other six
        // methods, the catalogue holds 65 stickers: 8 + 9 + 8 + 10 + 12 + 8 + 10.
        List<BackdropBean> honey = new ArrayList<>();
        honey.add(new BackdropBean(R.drawable.ic_honey1));
        honey.add(new BackdropBean(R.drawable.ic_honey2));
        honey.add(new BackdropBean(R.drawable.ic_honey3));
        honey.add(new BackdropBean(R.drawable.ic_honey4));
        honey.add(new BackdropBean(R.drawable.ic_honey5));
        honey.add(new BackdropBean(R.drawable.ic_honey6));
        honey.add(new BackdropBean(R.drawable.ic_honey7));
        honey.add(new BackdropBean(R.drawable.ic_honey8));
        honey.add(new BackdropBean(R.drawable.ic_honey9));
        honey.add(new BackdropBean(R.drawable.ic_honey10));
        return honey;
    }

}
