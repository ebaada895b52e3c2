/*
 * Holds ad switch settings as plain values: a status code, a message and one int per ad kind, each
 * read and written through its own getter and setter. No method validates or derives anything, and
 * no field depends on another. Until a setter runs, every int reads 0 and message reads null.
 */
package com.xm.kq_puzzle.bean;

/**
 * 广告开关
 */
public class AdvertisingBean {

    /**
     * Status code stored beside the switches; nothing in this class checks or interprets it.
     */
    private int code;
    private String message;
    //编辑器广告开关
    private int editiongg;
    /**
     * Stored independently of editiongg; setting one never changes the other.
     */
    private int editionff;
    //信息流广告
    private int informationFlow;
    /**
     * Kept apart from plugInScreen, and its accessors are placed last in the class.
     */
    private int newPlugInAds;
    //横幅广告
    private int banner;
    //开屏广告
    private int openScreen;
    //插屏广告
    private int plugInScreen;
    //激励视频
    private int motivationalvideo;
    //全屏视频
    private int fullScreenVideo;
    //Draw信息流广告
    private int drawInformationFlow;

    /**
     * Like every accessor here, it returns the stored value unchanged, with no default
     * substituted.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEditiongg() {
        return editiongg;
    }

    public void setEditiongg(int editiongg) {
        this.editiongg = editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public void setEditionff(int editionff) {
        this.editionff = editionff;
    }

    public int getInformationFlow() {
        return informationFlow;
    }

    public void setInformationFlow(int informationFlow) {
        this.informationFlow = informationFlow;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public void setPlugInScreen(int plugInScreen) {
        this.plugInScreen = plugInScreen;
    }

    public int getMotivationalvideo() {
        return motivationalvideo;
    }

    public void setMotivationalvideo(int motivationalvideo) {
        this.motivationalvideo = motivationalvideo;
    }

    public int getFullScreenVideo() {
        return fullScreenVideo;
    }

    public void setFullScreenVideo(int fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    public int getDrawInformationFlow() {
        return drawInformationFlow;
    }

    public void setDrawInformationFlow(int drawInformationFlow) {
        this.drawInformationFlow = drawInformationFlow;
    }

    /**
     * Reads and writes only newPlugInAds, although it sits after the accessors of
     * drawInformationFlow.
     */
    public int getNewPlugInAds() {
        return newPlugInAds;
    }

    public void setNewPlugInAds(int newPlugInAds) {
        this.newPlugInAds = newPlugInAds;
    }
}
