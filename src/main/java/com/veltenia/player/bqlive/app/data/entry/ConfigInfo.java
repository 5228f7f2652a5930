/*
 * Serializable bean holding app configuration: update description, version and download URL, two
 * domain strings, and two flags. It has plain getters and setters with no validation. Strings stay
 * null and flags stay false until set.
 */
package com.veltenia.player.bqlive.app.data.entry;

public class ConfigInfo extends BaseBean {
    /**
     * Its own serialization ID, so this class is versioned apart from BaseBean.
     */
    private static final long serialVersionUID = -6617160611203546803L;
    private String android_desc;
    private String android_version;
    private String download_url;
    private String prod_domain;
    private String test_domain;
    private boolean android_force;      //强制更新
    private boolean android_likui;

    public String getAndroid_desc() {
        return android_desc;
    }

    public void setAndroid_desc(String android_desc) {
        this.android_desc = android_desc;
    }

    public boolean isAndroid_force() {
        return android_force;
    }

    public void setAndroid_force(boolean android_force) {
        this.android_force = android_force;
    }

    public boolean isAndroid_likui() {
        return android_likui;
    }

    public void setAndroid_likui(boolean android_likui) {
        this.android_likui = android_likui;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getProd_domain() {
        return prod_domain;
    }

    public void setProd_domain(String prod_domain) {
        this.prod_domain = prod_domain;
    }

    public String getTest_domain() {
        return test_domain;
    }

    public void setTest_domain(String test_domain) {
        this.test_domain = test_domain;
    }
}
