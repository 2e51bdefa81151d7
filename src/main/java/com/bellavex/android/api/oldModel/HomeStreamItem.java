/*
 * An empty class: it declares no fields or methods.
 */
package com.bellavex.android.api.oldModel;

public class HomeStreamItem {
}
