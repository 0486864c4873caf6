/*
 * Wraps a SeekBar and a value text, inflated from its own layout, and turns slider movement into
 * calls on a GeoFenceIntListener. While the thumb moves, each progress change is reported through
 * onOutlineColorChanged. On release, or when setRadius is called, the current progress is reported
 * through onFillColorChanged. setSeekbarStyle rebuilds the thumb and track from a GeoFenceOptions
 * instance, and subscribe ties the view to a lifecycle owner and a view model. The listener is
 * optional: each callback is skipped while none is set.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceIntListener;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtils;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;

import timber.log.Timber;

/**
 * A view containing a seekBar and other controls to modify it's
 * properties, style and data.
 */
@Keep
public class SeekBarControlView extends RelativeLayout implements LifecycleObserver {

    private TextView seekBarLabel;
    private SeekBar seekBar;
    private TextView seekBarValue;

    /**
     * Set by subscribe, which also registers this view as an observer of the owner's lifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    private GeoFenceViewModel geoFenceViewModel;
    /**
     * Null until setCirclePlotListener is called; every callback site checks for null before using
     * it.
     */
    private GeoFenceIntListener circlePlotListener;

    public SeekBarControlView(Context context) {
        this(context, null);
    }

    public SeekBarControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here, so the layout is inflated, the children are looked up and the
     * listener is attached as soon as the view exists.
     */
    public SeekBarControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void bind() {
        seekBarLabel = findViewById(R.id.seek_bar_label);
        seekBar = findViewById(R.id.seek_bar);
        seekBarValue = findViewById(R.id.seek_bar_value);
    }

    private void initializeButtons() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so programmatic setProgress calls such as the one in
                // setRadius also reach this callback whenever the value changes.
                if (circlePlotListener != null) {
                    circlePlotListener.onOutlineColorChanged(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the value at release is reported here, so one drag produces many
                // onOutlineColorChanged calls but a single onFillColorChanged.
                if (circlePlotListener != null) {
                    circlePlotListener.onFillColorChanged(seekBar.getProgress());
                }
            }
        });
    }

    private void initializeView() {
        // Inflating with this view as the root attaches the layout's children to it, so bind can
        // find them by id. bind must run before initializeButtons, or seekBar would still be null.
        inflate(getContext(), R.layout.evtetro_geofence_seek_bar_control_view_layout, this);
        bind();
        initializeButtons();
    }

    @Nullable
    private FragmentManager obtainSupportFragmentManager() {
        // Returns null, after logging the exception, when the context is not a FragmentActivity.
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        } catch (ClassCastException exception) {
            Timber.e(exception);
        }
        return fragmentManager;
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Child views are first looked up and the listener attached in initializeView. This runs when
     * this view itself comes from XML and looks them up and attaches the listener again.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bind();
        initializeButtons();
    }

    public void setCirclePlotListener(GeoFenceIntListener circlePlotListener) {
        this.circlePlotListener = circlePlotListener;
    }

    /**
     * SeekBar lowers the current progress to the new max if it is now above it.
     */
    public void setMax(int max) {
        seekBar.setMax(max);
    }

    /**
     * Only the text changes; the slider position is left alone, so callers must keep the two in
     * step. The value is passed as the format argument of the short metre string resource.
     */
    public void setProgressText(int value){
        seekBarValue.setText(getResources().getString(R.string.evtetro_geofence_units_meter_short,value));
    }

    /**
     * SeekBar clamps the value to its range, and the listener receives the clamped value. For
     * example, with max 500, setRadius(800) moves the thumb to 500 and onFillColorChanged receives
     * 500. When the value actually changes, setProgress has already fired onProgressChanged, so
     * onOutlineColorChanged is reported before this call.
     */
    public void setRadius(int radius) {
        seekBar.setProgress(radius);
        if (circlePlotListener != null) {
            circlePlotListener.onFillColorChanged(seekBar.getProgress());
        }
    }

    public void setSeekbarStyle(GeoFenceOptions geoFenceOptions) {
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), geoFenceOptions.seekbarThumbDrawable()));
        Drawable progressDrawable;
        Drawable fillingDrawable;
        Drawable backgroundDrawable;
        // setup drawable for the fill
        backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { geoFenceOptions.seekbarPrimaryColor(), geoFenceOptions.seekbarPrimaryColor() });
        ((GradientDrawable) backgroundDrawable).setCornerRadius(GeoFenceUtils.dpToPx(getContext(), geoFenceOptions.seekbarCornerRadius()));
        // Both gradients use the same color at each end, so they paint solid, and both get the
        // corner radius converted from dp to pixels. The primary color is wrapped in a
        // left-anchored, horizontally clipping ClipDrawable, so only a share of its width that
        // follows the drawable level is shown.
        fillingDrawable = new ClipDrawable(backgroundDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // setup drawable for the background
        progressDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { geoFenceOptions.seekbarSecondaryColor(), geoFenceOptions.seekbarSecondaryColor() });
        ((GradientDrawable) progressDrawable).setCornerRadius(GeoFenceUtils.dpToPx(getContext(), geoFenceOptions.seekbarCornerRadius()));
        // The variable is reused: the secondary-color track, inset by 5 pixels on every side,
        // becomes the background layer.
        backgroundDrawable = new InsetDrawable(progressDrawable, 5, 5, 5, 5);
        // Layers draw in array order, so the inset background goes first and the clipped primary
        // fill is painted over it.
        final LayerDrawable drawables = new LayerDrawable(new Drawable[] { backgroundDrawable, fillingDrawable });
        seekBar.setProgressDrawable(drawables);
    }

    /**
     * Registering this view on the owner's lifecycle makes unsubscribe run on ON_DESTROY; the
     * owner and view model are kept in fields.
     */
    public void subscribe(LifecycleOwner lifecycleOwner, GeoFenceViewModel geoFenceViewModel) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.geoFenceViewModel = geoFenceViewModel;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unsubscribe() {
    }
}
