package com.bellavex.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * This class is a common utility to open a link and check if the link belongs to the app's website by checking the domain via {@link #DOMAIN}
 */
public class LinkUtils implements DeepLinkRoutingListener {

    private boolean mClearStack = false;

    /**
     * Domain of the app's website
     */
    private static String DOMAIN = "";

    public static void setDomain(String domain) {
        LinkUtils.DOMAIN = domain;
    }

    public static String getDomain() {
        return DOMAIN;
    }

    public boolean openLink(Context context, String link) {
        return openLink(context, link, false, null);
    }

    /**
     * @return true if link is already handled, either by the DeepLinkingURLUtils or when link is not on the domain
     */
    public boolean openLink(Context context, String link, boolean clearStack, Listener listener) {
        // This is kept on the instance because onRouteParamGenerated reads it later, during the
        // same dispatch.
        mClearStack = clearStack;
        DeepLinkingURLUtils deepLinkingURLUtils = new DeepLinkingURLUtils(context);
        Router.RouterParams routerParams = new Router.RouterParams();
        // The listener is asked first for links outside the domain. For in-domain links it is asked
        // through dispatchIntent, which uses this class as its routing listener.
        boolean isHandled = false;
        // This tests the whole link string, not only the host.
        boolean fromApp = link.contains(DOMAIN);
        routerParams.openParams.put(DeepLinkingRoute.FROM_APP_KEY, (fromApp ? Boolean.TRUE : Boolean.FALSE).toString());
        try {
            //link outside the domain, handle it as route not found
            if(!Uri.parse(link).getHost().contains(LinkUtils.DOMAIN)) {
                isHandled = onRouteNotFound(Uri.parse(link));
                if (!isHandled) {
                    deepLinkingURLUtils.onRouteNotFound(Uri.parse(link), routerParams);
                }
                // Off-domain links always report true, whoever handled them.
                return true;
            }
        } catch (Exception e) {
            isHandled = onRouteNotFound(Uri.parse(link));
            if (!isHandled) {
                deepLinkingURLUtils.onRouteNotFound(Uri.parse(link), routerParams);
            }
            return true;
        }

        Intent intent = new Intent();

        intent.setData(Uri.parse(link));

        deepLinkingURLUtils.setRoutingListener(this);
        boolean isDispatched = deepLinkingURLUtils.dispatchIntent(intent, link);

        if(isDispatched && listener != null){
            listener.onDeeplinkDispatched();
        }

        return isDispatched;

    }

    DeepLinkRoutingListener mDeepLinkRoutingListener;

    public void setDeepLinkRoutingListener(DeepLinkRoutingListener deepLinkRoutingListener) {
        mDeepLinkRoutingListener = deepLinkRoutingListener;
    }

    @Override
    public void onRouteParamGenerated(Router.RouterParams routerParams) {
        // When clearStack is false, this value is "true", so a link opened from an Activity starts
        // its intents directly instead of via a pending intent.
        routerParams.openParams.put(DeepLinkingRoute.FROM_APP_KEY, (mClearStack ? Boolean.FALSE : Boolean.TRUE).toString());

        if (mDeepLinkRoutingListener != null) {
            mDeepLinkRoutingListener.onRouteParamGenerated(routerParams);
        }
    }

    @Override
    public boolean onRouteNotFound(Uri url) {
        return mDeepLinkRoutingListener != null && mDeepLinkRoutingListener.onRouteNotFound(url);
    }

    public interface Listener {
        void onDeeplinkDispatched();
    }
}
