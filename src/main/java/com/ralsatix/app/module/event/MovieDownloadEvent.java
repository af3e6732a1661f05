/*
 * Event carrying an int type and a showBottom flag, shaped exactly like LookRecoedEvent. Both
 * fields are public and settable, so a receiver can change them after the event is posted.
 */
package com.ralsatix.app.module.event;

public class MovieDownloadEvent {

    public int type;
    public boolean showBottom;

    public MovieDownloadEvent(int type, boolean showBottom) {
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
