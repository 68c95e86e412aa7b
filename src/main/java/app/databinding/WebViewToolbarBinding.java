/*
 * Declares the abstract binding for a layout holding a toolbar layout widget, a Toolbar and an
 * EventWebView, with no variables of its own. The static bind and inflate methods all resolve
 * against R.layout.activity_event_detail through the data binding library and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.webview.EventWebView;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

	public final EvvivanToolbarLayout evvivanToolbar;

	public final Toolbar toolbar;

	public final EventWebView webview;
	/**
	 * Subclass constructors pass in views already located; _localFieldCount is how many observable
	 * fields the subclass tracks.
	 */
	protected WebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
		, EvvivanToolbarLayout evvivanToolbar
		, Toolbar toolbar
		, EventWebView webview
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.evvivanToolbar = evvivanToolbar;
		this.toolbar = toolbar;
		this.webview = webview;
	}
	public static WebViewToolbarBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}
	@Deprecated
	public static WebViewToolbarBinding bind(View view, Object bindingComponent) {
		// The cast succeeds only if the binding the library creates for activity_event_detail is a
		// subclass of this type.
		return (WebViewToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_event_detail);
	}
	public static WebViewToolbarBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	public static WebViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static WebViewToolbarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and no attachment, so the root receives no layout parameters
		// from a container.
		return (WebViewToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, null, false, bindingComponent);
	}
	@Deprecated
	public static WebViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (WebViewToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
	}
}
