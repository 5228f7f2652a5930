/*
 * Holds a captcha's image, id and token as three strings, each stored and returned unchanged
 * through its accessor pair with no checks; all three are null until set.
 */
package com.veltenia.player.bqlive.app.data.entry.user;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

public class CaptchaBean extends LiveBaseBean<CaptchaBean> {

    private static final long serialVersionUID = -2709475872313660021L;

    private String captcha_img;
    private String id;
    private String captcha_token;

    public String getCaptcha_img() {
        return captcha_img;
    }

    public String getCaptcha_token() {
        return captcha_token;
    }

    public String getId() {
        return id;
    }

    public void setCaptcha_img(String captcha_img) {
        this.captcha_img = captcha_img;
    }

    public void setCaptcha_token(String captcha_token) {
        this.captcha_token = captcha_token;
    }

    public void setId(String id) {
        this.id = id;
    }
}
