/*
 * Handles a widget click by building the GlanceAppWidget whose class name travels in the action
 * parameters, then asking WidgetRefresher to refresh it for the clicked widget id. A missing or
 * unusable class name makes the action end without doing anything.
 */
package fr.sydetia.arcanes.widgetkit;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.action.ActionCallback;

import unnamed.ActionParameterKey;
import androidx.glance.action.ActionParameters;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.FailureResult;
import androidx.glance.GlanceId;
import unnamed.InfoRefreshCallbackCompanion;
import kotlin.Unit;
import unnamed.WidgetRefresher;

public final class InfoRefreshCallback implements ActionCallback {
    public static final int $stable = 0;
    public static final InfoRefreshCallbackCompanion Companion = new InfoRefreshCallbackCompanion();
    /**
     * Parameter key under which the caller must store the widget's fully qualified class name.
     */
    static final ActionParameterKey WIDGET_CLASS = new ActionParameterKey("widgetkit_widget_class");

    @Override // androidx.glance.appwidget.action.ActionCallback
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation continuation) {
        GlanceAppWidget widget;
        Object result;
        String className = (String) actionParameters.get(WIDGET_CLASS.key);
        if (className != null) {
            // The widget is instantiated reflectively from the class name passed with the action.
            try {
                // Needs a no-argument constructor. A missing class or constructor, a throwing
                // constructor, or a class that is not a GlanceAppWidget (caught by the cast below)
                // all land in the catch.
                Object newInstance = Class.forName(className).getDeclaredConstructor(null).newInstance(null);
                newInstance.getClass();
                result = (GlanceAppWidget) newInstance;
            } catch (Throwable th) {
                // Failures are wrapped instead of thrown, so a bad class name never breaks the
                // click handler.
                result = new FailureResult(th);
            }
            // A failure becomes null, which sends control to the early return below.
            widget = (GlanceAppWidget) (result instanceof FailureResult ? null : result);
        } else {
            widget = null;
        }
        if (widget == null) {
            return Unit.INSTANCE;
        }
        Object refreshResult = WidgetRefresher.INSTANCE.refresh(widget, context, glanceId, continuation);
        // If the refresh returns the suspension marker, it is passed up unchanged so the caller
        // waits for it; otherwise the action completes with Unit.
        return refreshResult == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshResult : Unit.INSTANCE;
    }
}
