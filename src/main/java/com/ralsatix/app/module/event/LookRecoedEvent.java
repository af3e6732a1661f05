/*
 * Event carrying an int type and a showBottom flag. Both are public and can also be changed
 * through setters after construction, so any receiver holding the same instance can alter what
 * later receivers see.
 */
package com.ralsatix.app.module.event;

public class LookRecoedEvent {

    public int type;
    public boolean showBottom;

    public LookRecoedEvent(int type, boolean showBottom) {
        this.type = type;
        this.showBottom = showBottom;
    }

    public int getType() {
        return type;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setType(int type) {
        this.type = type;
    }
}
