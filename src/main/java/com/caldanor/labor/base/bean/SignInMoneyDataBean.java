package com.caldanor.labor.base.bean;

/**
 * One day of the sign-in week: the coins it gives, its day number and whether it is signed.
 */
public class SignInMoneyDataBean {

    private int coinCount;
    private int dayOfWeek;
    private boolean checked;

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
