/*
 * Shows a polygon button and a circle button, and turns a click on either into a new GeoFence of
 * that shape in the shared GeoFenceViewModel. The buttons are looked up, and this view is set as
 * their click listener, only in onFinishInflate. The image setters and clicks therefore depend on
 * that having run, and clicks also need a view model passed to subscribe. A click replaces the
 * view model's fence first and then publishes the new type on geoFenceTypeLiveData.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;

import timber.log.Timber;

/**
 * A view containing buttons for circle and polygon drawing while
 * allowing users to modify it's properties, style and data.
 */
@Keep
public class ToolsButtonView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {

    /**
     * Both fields stay null until bind runs from onFinishInflate, because the constructor only
     * inflates the layout.
     */
    private ImageButton polygonButton;
    private ImageButton circleButton;

    private LifecycleOwner lifecycleOwner;
    private GeoFenceViewModel geoFenceViewModel;

    public ToolsButtonView(Context context) {
        this(context, null);
    }

    public ToolsButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ToolsButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void bind() {
        polygonButton = findViewById(R.id.polygon_button);
        circleButton = findViewById(R.id.circle_button);
    }

    private void initializeClickListeners() {
        polygonButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
    }

    /**
     * Nothing is looked up here; binding and listener setup happen in onFinishInflate.
     */
    private void initializeView() {
        inflate(getContext(), R.layout.evtetro_geofence_tools_button_view, this);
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

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * A button whose selected state is set is ignored, so clicking the current tool does not
     * replace the fence. geoFenceViewModel must be set through subscribe before any click reaches
     * the other branches.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.circle_button) {
            if (!view.isSelected()) {
                // The circle branch hands over a GeoFence as constructed, without setting a type,
                // and then publishes CIRCLE.
                geoFenceViewModel.setGeoFence(new GeoFence());
                geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.CIRCLE);
            }
        } else if (view.getId() == R.id.polygon_button) {
            if (!view.isSelected()) {
                GeoFence geoFence = new GeoFence();
                // The polygon branch sets POLYGON on the fence itself before handing it over, then
                // publishes the same type.
                geoFence.setGeoFenceType(GeoFenceType.POLYGON);
                geoFenceViewModel.setGeoFence(geoFence);
                geoFenceViewModel.geoFenceTypeLiveData.setValue(GeoFenceType.POLYGON);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        // bind must come before initializeClickListeners, which uses the buttons it finds.
        super.onFinishInflate();
        bind();
        initializeClickListeners();
    }

    /**
     * circleButton is null until onFinishInflate has run.
     */
    public void setCircleDrawable(@DrawableRes int drawable) {
        circleButton.setImageResource(drawable);
    }

    /**
     * polygonButton is null until onFinishInflate has run.
     */
    public void setPolygonDrawable(@DrawableRes int drawable) {
        this.polygonButton.setImageResource(drawable);
    }

    /**
     * Registering on the owner's lifecycle makes unsubscribe run on ON_DESTROY; the view model is
     * stored for click handling.
     */
    public void subscribe(LifecycleOwner lifecycleOwner, GeoFenceViewModel geoFenceViewModel) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.geoFenceViewModel = geoFenceViewModel;
    }

    /**
     * Stores the view model only, with no lifecycle registration. One of the two overloads must
     * run before the first click.
     */
    public void subscribe(GeoFenceViewModel geoFenceViewModel) {
        this.geoFenceViewModel = geoFenceViewModel;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unsubscribe() {
    }
}
