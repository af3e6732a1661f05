/*
 * Extends the JzvdStd player with its own control layout: seek-back, seek-forward, mute, lock,
 * video-size, next and panel buttons, all routed through one onClick. Moving to fullscreen or back
 * calls updateLayoutForScreen, which swaps playButton for newPlayButton and moves the progress
 * bar. Several overrides copy startButton's visibility onto the two seek buttons so they appear
 * and vanish together. A mute flag kept in preferences drives both the icon and the media volume,
 * and onPrepared applies it again. A lock flag, checked in onTouch, swallows gestures when screen
 * is 1, and a Timer task posts a runnable after a delay.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.luck.picture.lib.tools.ScreenUtils;
import com.nineoldandroids.view.ViewHelper;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DismissLockViewRunnable;

/**
 * Playback state, the data source and gesture handling come from JzvdStd; init binds the view
 * fields below with findViewById.
 */
public class MoviePlayer extends JzvdStd {
    /**
     * Preference key for the stored mute flag. init, gotoScreenNormal and onPrepared read it, and
     * onClick writes it; when the key is absent every read defaults to false, meaning not muted.
     */
    public static String muteSettingKey = "media_player_mute";
    public LinearLayout progressLayout;
    public RelativeLayout opLayout;
    public RelativeLayout customLayout;
    public ImageView newPlayButton;
    public ImageView lockScreenButton;
    public ImageView muteButton;
    public ImageView backVideoButton;
    public ImageView forwardVideoButton;
    public ImageView videoSizeButton;
    public ImageView playButton;
    public ImageView fullscreenButton;
    public TextView xuanJiButton;
    public ImageView nextJiButton;
    public XuanJiView xuanJiView;


    /**
     * scheduleDismissLockTimer cancels this timer and replaces it on each call, so a new call
     * restarts the countdown instead of adding a second one.
     */
    public Timer dismissLockTimer;
    public DismissLockViewTimerTask dismissLockViewTimerTask;

    /**
     * Flipped by the lock button; while it is true and screen is 1, onTouch consumes every touch
     * event.
     */
    public boolean isScreenLocked = false;

    public int videoType = 0;

    public MoviePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoviePlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_with_share_button;
    }


    /**
     * Hands the list straight to xuanJiView, which init binds, so init must have run before this
     * is called.
     */
    public void setPlayList(List<VodRowBean.PlaylistBean> moviePlayList) {
        xuanJiView.setData(moviePlayList);
    }

    @Override
    public void init(Context context) {
        // super.init runs first so the inflated layout exists before the findViewById calls below.
        super.init(context);
        SAVE_PROGRESS = true;

        muteButton = (ImageView) findViewById(R.id.mute);
        muteButton.setOnClickListener(this);

        // Only the icon is set from the stored flag here; the volume itself is applied in
        // onPrepared once the media is ready.
        boolean isMute = PreferencesUtil.getBoolean(MoviePlayer.muteSettingKey, false);
        muteButton.setImageResource(isMute ? R.drawable.icon_mute_2 : R.drawable.icon_mute_1);

        backVideoButton = (ImageView) findViewById(R.id.iv_back_video);
        backVideoButton.setOnClickListener(this);

        forwardVideoButton = (ImageView) findViewById(R.id.iv_forward_video);
        forwardVideoButton.setOnClickListener(this);


        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);

        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);

        videoSizeButton = (ImageView) findViewById(R.id.iv_video_size);
        videoSizeButton.setOnClickListener(this);

        customLayout = findViewById(R.id.rl_custom_layout);

        lockScreenButton = findViewById(R.id.iv_lock_screen);
        lockScreenButton.setOnClickListener(this);

        progressLayout = findViewById(R.id.progress_layout);

        opLayout = findViewById(R.id.op_layout);

        newPlayButton = findViewById(R.id.new_play);
        newPlayButton.setOnClickListener(this);

        nextJiButton = findViewById(R.id.next_ji);
        nextJiButton.setOnClickListener(this);

        xuanJiButton = findViewById(R.id.xuan_ji);
        xuanJiButton.setOnClickListener(this);

        xuanJiView = findViewById(R.id.xuan_ji_view);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // Read after super.setUp has set startButton, so the seek buttons start out with the same
        // visibility.
        backVideoButton.setVisibility(startButton.getVisibility());
        forwardVideoButton.setVisibility(startButton.getVisibility());
    }


    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();

        fullscreenButton.setVisibility(GONE);

        titleTextView.setVisibility(VISIBLE);

        customLayout.setVisibility(VISIBLE);

        lockScreenButton.setVisibility(VISIBLE);

        // Starts the lock-dismiss countdown at 1000 ms; later taps on the lock button or the
        // screen reschedule it at 5000 ms.
        scheduleDismissLockTimer(1000);

        updateLayoutForScreen(true);

        // Deferred with post so getLeft and getWidth are read once the fullscreen layout has been
        // measured.
        xuanJiView.post(() -> {
            // Offsets xuanJiView horizontally from its laid-out left edge by
            // ScreenUtils.a(context, 402).
            ViewHelper.setX(xuanJiView, xuanJiView.getLeft() + ScreenUtils.a(xuanJiView.getContext(), 402));

            RelativeLayout.LayoutParams nextJiButtonLayoutParams = (RelativeLayout.LayoutParams) nextJiButton.getLayoutParams();
            // The left margin follows the measured width of currentTimeTextView plus
            // DensityUtil.b(20), which is why it needs the post above.
            nextJiButtonLayoutParams.leftMargin = currentTimeTextView.getWidth() + DensityUtil.b(20);

            nextJiButton.setLayoutParams(nextJiButtonLayoutParams);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.totalTimeTextView.getLayoutParams();
            lp.rightMargin = DensityUtil.b(23);
            this.totalTimeTextView.setLayoutParams(lp);
        });
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();

        fullscreenButton.setVisibility(VISIBLE);
        customLayout.setVisibility(INVISIBLE);
        lockScreenButton.setVisibility(INVISIBLE);
        titleTextView.setVisibility(INVISIBLE);

        // The stored mute flag is read again so the icon matches the saved value after the layout
        // switch.
        boolean isMute = PreferencesUtil.getBoolean(MoviePlayer.muteSettingKey, false);
        muteButton.setImageResource(isMute ? R.drawable.icon_mute_2 : R.drawable.icon_mute_1);

        updateLayoutForScreen(false);

        xuanJiView.setVisibility(GONE);

        // Posted like the fullscreen branch, this puts back the smaller right margin on
        // totalTimeTextView, which fullscreen sets with DensityUtil.b(23).
        xuanJiView.post(() -> {
            LinearLayout.LayoutParams totalTimeLayoutParams = (LinearLayout.LayoutParams) totalTimeTextView.getLayoutParams();
            totalTimeLayoutParams.rightMargin = DensityUtil.b(5);
            totalTimeTextView.setLayoutParams(totalTimeLayoutParams);
        });

        Log.i("play", state + "");
    }

    /**
     * true shows opLayout, sets the progress bar's top margin to 0 and uses newPlayButton; false
     * hides opLayout, adds a top margin and uses playButton. The params are applied again with
     * setLayoutParams so the margin change takes effect.
     */
    public void updateLayoutForScreen(boolean isFullScreen) {
        RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
        if (isFullScreen) {
            opLayout.setVisibility(VISIBLE);
            progressLayoutParams.topMargin = 0;
            playButton.setVisibility(GONE);
            newPlayButton.setVisibility(VISIBLE);
        } else {
            opLayout.setVisibility(GONE);
            progressLayoutParams.topMargin = ScreenUtils.a(progressLayout.getContext(), 25);
            playButton.setVisibility(VISIBLE);
            newPlayButton.setVisibility(GONE);
        }
        progressLayout.setLayoutParams(progressLayoutParams);
    }

    /**
     * Cancels any pending Timer and task, then schedules a new DismissLockViewTimerTask to run
     * after msg milliseconds. A java.util.Timer cannot be reused once cancelled, so each call
     * creates a new one.
     */
    public void scheduleDismissLockTimer(int msg) {
        if (dismissLockTimer != null) {
            dismissLockTimer.cancel();
        }
        if (dismissLockViewTimerTask != null) {
            dismissLockViewTimerTask.cancel();
        }
        dismissLockTimer = new Timer();
        dismissLockViewTimerTask = new DismissLockViewTimerTask(false);
        dismissLockTimer.schedule(dismissLockViewTimerTask, msg);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // After super sets every control's visibility, the seek buttons copy startButton again.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        backVideoButton.setVisibility(startButton.getVisibility());
        forwardVideoButton.setVisibility(startButton.getVisibility());
    }

    @Override
    public void updateStartImage() {
        // Copied here as well, so each path that refreshes startButton also refreshes the seek
        // buttons.
        super.updateStartImage();
        backVideoButton.setVisibility(startButton.getVisibility());
        forwardVideoButton.setVisibility(startButton.getVisibility());
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles the library's own buttons first; the branches below match by view
        // id, and an id not listed has no extra effect.
        super.onClick(v);

        if (v.getId() == R.id.mute) {
            // Toggles the stored flag and changes the icon, the preference and the volume (1,1 or
            // 0,0) together, so they agree with what onPrepared applies later.
            if (PreferencesUtil.getBoolean(MoviePlayer.muteSettingKey, false)) {
                muteButton.setImageResource(R.drawable.icon_mute_1);
                PreferencesUtil.putBoolean(MoviePlayer.muteSettingKey, false);
                mediaInterface.setVolume(1, 1);
            } else {
                muteButton.setImageResource(R.drawable.icon_mute_2);
                PreferencesUtil.putBoolean(MoviePlayer.muteSettingKey, true);
                mediaInterface.setVolume(0, 0);
            }
        } else if (v.getId() == R.id.iv_back_video) {
            // Jumps back 10 s and clamps at 0: from 7000 ms the target is -3000, so it seeks to 0.
            long toPosition = getCurrentPositionWhenPlaying();
            long offset = 1000 * 10;
            toPosition -= offset;
            if (toPosition < 0) toPosition = 0;
            mediaInterface.seekTo(toPosition);
        } else if (v.getId() == R.id.iv_forward_video) {
            // Jumps forward 30 s and clamps to getDuration(): at 100000 ms in a 120000 ms video
            // the target 130000 becomes 120000.
            long toPosition = getCurrentPositionWhenPlaying();
            toPosition += 1000 * 30;
            if (toPosition > getDuration()) toPosition = getDuration();
            mediaInterface.seekTo(toPosition);
        } else if (v.getId() == R.id.play || v.getId() == R.id.new_play) {
            Log.i("JZVD", "onClick start [" + this.hashCode() + "] ");
            // With no data source, an empty URL map or no current URL, a toast is the only result
            // and nothing starts.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // Chooses by state: 0 starts playback, 4 pauses, 5 resumes and 6 starts again; any
            // other state ignores the tap.
            if (state == 0) {

                // The Wi-Fi dialog replaces starting only when the URL starts with neither "file"
                // nor "/", Wi-Fi is not connected, and the tip has not been shown before.
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !
                        jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startVideo();
            } else if (state == 4) {
                Log.d("JZVD", "pauseVideo [" + this.hashCode() + "] ");
                mediaInterface.pause();
                onStatePause();
            } else if (state == 5) {
                mediaInterface.start();
                onStatePlaying();
            } else if (state == 6) {
                startVideo();
            }
        } else if (v.getId() == R.id.iv_video_size) {
            // Switches the static Jzvd display type between 0 and 2, and any non-zero value goes
            // back to 0. Because the field is static, the change reaches every Jzvd in the
            // process.
            if (Jzvd.VIDEO_IMAGE_DISPLAY_TYPE == 0) {
                videoSizeButton.setImageResource(R.mipmap.icon_video_adapter);
                Jzvd.setVideoImageDisplayType(2);
            } else {
                videoSizeButton.setImageResource(R.mipmap.icon_video_crop);
                Jzvd.setVideoImageDisplayType(0);
            }
        } else if (v.getId() == R.id.iv_lock_screen) {
            // The icon is chosen from the state before the flip below. Then the control-dismiss
            // and lock-dismiss countdowns both restart at 5000 ms.
            onClickUiToggle();
            if (this.isScreenLocked) {
                lockScreenButton.setImageResource(R.mipmap.icon_unlock_screen);
            } else {
                lockScreenButton.setImageResource(R.mipmap.icon_lock_screen);
            }

            this.isScreenLocked = !this.isScreenLocked;
            startDismissControlViewTimer();
            scheduleDismissLockTimer(5000);
        } else if (v.getId() == R.id.next_ji) {
            // onStateAutoComplete makes this same call when playback finishes.
            xuanJiView.notifyLastItem();
        } else if (v.getId() == R.id.xuan_ji) {
            xuanJiView.showPanel();
        }

    }

    @Override
    public void onClickUiToggle() {
        // Checked before super toggles the controls: when screen is 1 and bottomContainer is not
        // visible, the lock button is shown and a 5000 ms dismiss countdown starts.
        if (screen == 1 && bottomContainer.getVisibility() != VISIBLE) {
            lockScreenButton.setVisibility(VISIBLE);
            scheduleDismissLockTimer(5000);
        }

        super.onClickUiToggle();

        // customLayout then switches between VISIBLE and INVISIBLE, but only when screen is 1.
        if (screen == 1) {
            if (customLayout.getVisibility() != VISIBLE) {
                customLayout.setVisibility(VISIBLE);
            } else {
                customLayout.setVisibility(INVISIBLE);
            }
        }
    }


    @Override
    public void startDismissControlViewTimer() {
        // Cancels the previous countdown first, so only one control-dismiss timer runs, and always
        // waits a fixed 5000 ms.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The buttons switch to stop images, and screen decides which of playButton and
        // newPlayButton is visible, in the same way as updateLayoutForScreen.
        startButton.setImageResource(R.mipmap.icon_stop_big);
        if (screen == 1) {
            playButton.setVisibility(GONE);
            newPlayButton.setVisibility(VISIBLE);
        } else {
            playButton.setVisibility(VISIBLE);
            newPlayButton.setVisibility(GONE);
        }
        newPlayButton.setImageResource(R.mipmap.icon_video_stop);
        playButton.setImageResource(R.mipmap.icon_video_stop);
    }


    @Override
    public void onStatePause() {
        super.onStatePause();
        // Mirrors onStatePlaying, using play images.
        startButton.setImageResource(R.mipmap.icon_play_big);
        if (screen == 1) {
            playButton.setVisibility(GONE);
            newPlayButton.setVisibility(VISIBLE);
        } else {
            playButton.setVisibility(VISIBLE);
            newPlayButton.setVisibility(GONE);
        }
        newPlayButton.setImageResource(R.mipmap.icon_video_play);
        playButton.setImageResource(R.mipmap.icon_video_play);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        xuanJiView.notifyLastItem();
    }


    @Override
    public void onPrepared() {
        super.onPrepared();
        // The saved mute flag is applied each time media is prepared, so every new video starts at
        // the stored volume state.
        boolean needMute = PreferencesUtil.getBoolean(MoviePlayer.muteSettingKey, false);
        if (!needMute) {
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
    }


    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // The seek target comes from the drag at 30% of the full-width rate: in a 600000 ms video,
        // a 540 px drag on a 1080 px screen adds 600000 × 0.5 × 0.3 = 90000 ms to the touch-down
        // position. It is then clamped to 0..totalTimeDuration.
        mSeekTimePosition = (int) (mGestureDownPosition + (totalTimeDuration * deltaX / mScreenWidth) * 0.3);
        if (mSeekTimePosition > totalTimeDuration)
            mSeekTimePosition = totalTimeDuration;
        if (mSeekTimePosition < 0)
            mSeekTimePosition = 0;
        String seekTime2 = JZUtils.stringForTime(mSeekTimePosition);

        // The dialog and its child views are built once and reused on later drags.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_progress, null);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            mDialogSeekTime = ((TextView) localView.findViewById(R.id.tv_current));
            mDialogTotalTime = ((TextView) localView.findViewById(R.id.tv_duration));
            mDialogIcon = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        mDialogSeekTime.setText(seekTime2);
        mDialogTotalTime.setText(" / " + totalTime);
        // A zero or negative duration shows 0 and avoids a division by zero; otherwise the percent
        // is position × 100 / duration, so 90000 of 600000 gives 15.
        if (totalTimeDuration <= 0) {
            mDialogProgressBar.setProgress(0);
        } else {
            mDialogProgressBar.setProgress((int) (
                    mSeekTimePosition * 100 / totalTimeDuration));
        }

        // A deltaX of exactly 0 shows the backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();

    }

    /**
     * Scheduled by scheduleDismissLockTimer. run executes on the Timer's background thread, so it
     * posts a DismissLockViewRunnable to the player's UI-thread queue.
     */
    public class DismissLockViewTimerTask extends TimerTask {

        /**
         * Set from the constructor; the only construction here passes false.
         */
        public boolean locked = false;

        public DismissLockViewTimerTask(boolean locked) {
            this.locked = locked;
        }

        /**
         * Gives code that holds this task, such as the runnable it is passed to, a path back to
         * the outer player.
         */
        public MoviePlayer getPlayer() {
            return MoviePlayer.this;
        }

        @Override
        public void run() {
            MoviePlayer.this.post(new DismissLockViewRunnable(this));
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When screen is 1 and the screen is locked, every touch is consumed and none reaches
        // super; on ACTION_UP the lock button is shown again with a new 5000 ms countdown.
        if (screen == 1 && isScreenLocked) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                lockScreenButton.setVisibility(VISIBLE);
                scheduleDismissLockTimer(5000);
            }
            return true;
        }
        return super.onTouch(v, event);

    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Posted, so startButton's visibility is read after this call returns, once super has
        // finished its changes.
        post(() -> {
            backVideoButton.setVisibility(startButton.getVisibility());
            forwardVideoButton.setVisibility(startButton.getVisibility());
            customLayout.setVisibility(INVISIBLE);
        });
    }
}
