/*
 * Lists a vendor's featured blog articles. It builds a vendor identifier from the extras, requests
 * the vendor detail with the featuredBlogs include, and hands those articles to the view. The
 * identifier must be set first, because both the request and hitVendorView read it. Request errors
 * are only printed, and the list stays as it was.
 */
package com.bellavex.user.activity.blog;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.view.blog.ViewAllFeaturedBlog;
import com.google.inject.Inject;

import org.joda.time.Duration;

public class AllFeaturedBlogActivity extends BaseActivity {

  @Inject private ViewAllFeaturedBlog mViewAllFeaturedBlog;
  @Inject private BellavexAnnotation mBellavexAnnotation;
  @Inject private BellavexApiContentProvider mBellavexApiContentProvider;

  private Identifier mVendorId;
  @Inject private LocaleManager localeManager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_all_featured_blog);

    setInternetErrorHandling(1);

    mViewAllFeaturedBlog.injectViewMembers();
    mBellavexAnnotation.process(this);

    initDataFromExtras();

    fetchVendorFeaturedBlog();

    hitVendorView(mVendorId.getIdentifier());

  }

  private void initDataFromExtras() {
    long vendorId = getIntent().getLongExtra("vendor_id", -1);
    String slug = getIntent().getStringExtra("vendorSlug");
    // -1 is the default when no vendor_id was passed, and then the vendorSlug extra is used
    // instead. Example: vendor_id 42 gives Identifier(42); with no vendor_id the slug becomes the
    // identifier.
    mVendorId = vendorId != -1 ? new Identifier(vendorId) : new Identifier(slug);
  }

  /**
   * Passes one day, 86,400,000 ms, to fromCache and sends the identifier's type string alongside
   * the identifier itself.
   */
  private void fetchVendorFeaturedBlog() {
    ((BellavexApi) mBellavexApiContentProvider.get().fromCache(Duration.standardDays(1).getMillis()))
        .fetchVendorDetail(mVendorId.getIdentifier(), mVendorId.getIdentifierType().toString(),
            "vendor.featuredBlogs", localeManager.getCurrentLanguageISOCode())
        .subscribe(vendorItem -> {
          VendorModel vendorModel = vendorItem.getData();
          mViewAllFeaturedBlog.addArticles(vendorModel.getFeaturedBlogs().getData());
        }, Throwable::printStackTrace);
  }

  @OnClick(R.id.btn_featured_blog_toolbar_back) public void closeScreen(View view) {
    finish();
  }
}
