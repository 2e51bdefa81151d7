/*
 * Runs the detail screen for an Instagram post by a vendor. It switches between a progress bar and
 * the content, sizes and loads the cover image with Picasso, shows tutorials once the image has
 * loaded, and fills a horizontal carousel of the vendor's other projects. mCurrentVendor must be
 * set through showVendorProfileInfo before initializeOtherProjectView, showOtherProjectList or a
 * carousel click, because all three read it. initializeOtherProjectView creates the adapter that
 * showOtherProjectList fills. mCurrentTutorial holds the key of the tutorial on screen between
 * showTutorial and finishTutorial.
 */
package com.bellavex.user.view.project;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ProjectCollection;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.instagram.MediaModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.ProjectCarouselAdapter;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.services.utils.ContactFilterUtils;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewVendorInfoHeader;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ViewInstagramProjectDetail extends Presenter implements ProjectCarouselAdapter.Listener {
  @Inject private Activity mActivity;
  @Inject private TutorialManager mTutorialManager;
  @Inject private ContactFilterUtils contactFilterUtils;
  @Inject private UserSession mUserSession;
  @Inject private Navigator navigator;
  /**
   * Vendor header helper that handles showing the vendor info and the saved or unsaved state.
   */
  @Inject private ViewVendorInfoHeader mViewVendorInfoHeader;
  @Inject private VendorsUtils mVendorsUtils;

  @InjectView(R.id.vendor_detail_loading) View mProgressBar;
  @InjectView(R.id.gallery_view_tutorial) private TutorialView mGalleryViewTutorial;
  @InjectView(R.id.other_project_header_label) private TextView mOtherProjectHeader;
  @InjectView(R.id.all_work_list) private RecyclerView mOtherWorkList;
  @InjectView(R.id.project_view_all_button) private View mViewAllButton;
  @InjectView(R.id.tvSeeAll) private TextView mViewAllCount;
  @InjectView(R.id.project_detail_container) private View mRootView;
  @InjectView(R.id.project_detail_view_group_1) private View mVendorInfoHeader;
  @InjectView(R.id.cover_image) private ImageView vendorCoverImageView;
  @InjectView(R.id.toolbar) private BToolbar mToolbar;
  @InjectView(R.id.save_vendor_icon) private ImageView mSaveVendorIcon;
  @InjectView(R.id.instagram_description) private TextView mInstagramDescription;
  @InjectView(R.id.cover_play_button) private View mVideoPLayButton;
  @InjectView(R.id.image_not_found_warning) private View mImageNotFoundMessage;
  @InjectView(R.id.add_inspiration_tutorial) private TutorialView mAddInspirationTutorial;

  private ProjectCarouselAdapter mProjectCarouselAdapter;
  /**
   * An empty string means no tutorial has been shown yet. Otherwise it holds "GalleryView" or
   * "AddInspiration".
   */
  private String mCurrentTutorial = "";
  private VendorModel mCurrentVendor;

  @Override
  protected void onViewLoaded() {
    super.onViewLoaded();
    mToolbar.setTitleAsSearchField(false);
  }

  public void showVendorProfileInfo(VendorModel vendor) {
    mCurrentVendor = vendor;
    mViewVendorInfoHeader.showVendorInfo(vendor);
  }

  public void unSaveVendor() {
    mViewVendorInfoHeader.unSaveVendor();
  }

  public void saveVendor() {
    mViewVendorInfoHeader.saveVendor();
  }

  public void showProjectDetailContainer() {
    hideProgressBar();
    mRootView.setVisibility(View.VISIBLE);
    mVendorInfoHeader.setVisibility(View.VISIBLE);
    // The bottom padding equals the top of the window's visible frame, so the content stays clear
    // by that height.
    mRootView.setPadding(0, 0, 0, getStatusBarHeight());
  }

  public void hideProjectDetailContainer() {
    // Reverses showProjectDetailContainer, but it leaves the bottom padding in place.
    showProgressBar();
    mRootView.setVisibility(View.GONE);
    mVendorInfoHeader.setVisibility(View.GONE);
  }

  public void showProgressBar() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  public void hideProgressBar() {
    mProgressBar.setVisibility(View.GONE);
  }

  public void showInstagramCoverImage(int width, int height, String imageUrl, MediaModel.MediaType mediaType) {
    int screenWidth = ContextExtensionKt.getScreenWidth(mActivity);
    // Computed as screenWidth * width / height. For example, a 1080-pixel screen with a 1080 x
    // 1350 image gives 1080 * 1080 / 1350 = 864.
    int coverHeight = height == 0 ? 0 : (int) ((float) screenWidth * width / height);
    // A zero result, for example when width or height is 0, falls back to 300 pixels.
    if (coverHeight == 0) {
      coverHeight = 300;
    }
    vendorCoverImageView.getLayoutParams().height = coverHeight;
    Picasso.get().load(imageUrl)
        .placeholder(new ColorDrawable(mActivity.getResources().getColor(R.color.light_gray_1)))
        .into(vendorCoverImageView, new Callback() {
          // Tutorials start only after the image loads successfully. The play button appears only
          // for VIDEO media.
          @Override public void onSuccess() {
            if (mediaType == MediaModel.MediaType.VIDEO) {
              mVideoPLayButton.setVisibility(View.VISIBLE);
            }
            showTutorial(mediaType);
          }

          // When the load fails, the view gets a grey background and a not-found warning, and no
          // tutorial is started.
          @Override public void onError(Exception e) {
            vendorCoverImageView.setBackgroundResource(R.color.light_gray_1);
            mImageNotFoundMessage.setVisibility(View.VISIBLE);
          }
        });
  }

  public void showDescription(String description) {
    if (TextUtils.isEmpty(description)) {
      // INVISIBLE keeps the description's space in the layout, unlike GONE.
      mInstagramDescription.setVisibility(View.INVISIBLE);
    } else {
      mInstagramDescription.setVisibility(View.VISIBLE);
      mInstagramDescription.setText(description);
    }
  }

  public void initializeOtherProjectView() {
    mOtherProjectHeader.setText(R.string.instagram_detail_other_project_header);
    mViewAllButton.setVisibility(View.VISIBLE);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    mOtherWorkList.setLayoutManager(layoutManager);

    // The adapter starts empty and is tied to the current vendor's id, so showVendorProfileInfo
    // must have run before this.
    mProjectCarouselAdapter =
        new ProjectCarouselAdapter(getActivity(), new ArrayList<>(), mCurrentVendor.getId());
    mOtherWorkList.setAdapter(mProjectCarouselAdapter);
    mProjectCarouselAdapter.setOnItemClickListener(this);
    mOtherWorkList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first item gets no left offset. Every later item is offset by carousel_item_margin,
        // so the margin appears only between items.
        if (parent.getChildAdapterPosition(view) == 0) {
          return;
        }
        outRect.left = getActivity().getResources()
            .getDimensionPixelOffset(R.dimen.carousel_item_margin);
      }
    });
  }

  public void showOtherProjectList(List<ProjectModel> projectModelList, ProjectCollection.ProjectMeta meta) {
    mProjectCarouselAdapter.addItems(projectModelList);
    String buttonText;
    // Trial or subscribed vendors show the full total. Others are capped: a total of 40 shows 27.
    // A total of 10 shows the number of items in the adapter instead.
    if (mCurrentVendor.isTrialOrSubscribed()) {
      buttonText = String.valueOf(meta.getTotalProjects());
    } else if (meta.getTotalProjects() >= 27L){
      buttonText = String.valueOf(27);
    } else {
      buttonText = String.valueOf(mProjectCarouselAdapter.getItemCount());
    }
    mViewAllCount.setText(String.format("%s (%s)", mActivity.getString(R.string.tv_see_all), buttonText));
  }

  public View getImageCoverView() {
    return vendorCoverImageView;
  }

  public void showTutorial(MediaModel.MediaType mMediaType) {
    // Exits when no tutorial is pending, or when the pending one is already the current one. This
    // stops the same tutorial from being set up again on each image load.
    if (getNextTutorial().equalsIgnoreCase("") || mCurrentTutorial.equals(getNextTutorial())) {
      return;
    } else {
      mCurrentTutorial = getNextTutorial();
    }

    switch (mCurrentTutorial) {
      case "GalleryView": {
        mGalleryViewTutorial.setRightButtonClickListener(view -> finishTutorial());
        mGalleryViewTutorial.show();
        break;
      }
      case "AddInspiration": {
        // AddInspiration is shown only for IMAGE media. Clearing the key lets a later image load
        // try again. While AddInspiration is still pending, GalleryView is never picked.
        if (mMediaType != MediaModel.MediaType.IMAGE) {
          mCurrentTutorial = "";
          return;
        }
        mAddInspirationTutorial.setLeftButtonClickListener(view -> finishTutorial());
        mAddInspirationTutorial.setRightButtonClickListener(view -> finishTutorial());
        mAddInspirationTutorial.show();
        break;
      }
      default:
    }
  }

  private String getNextTutorial() {
    // AddInspiration takes priority over GalleryView. An empty string means the manager has
    // nothing left to show.
    if (mTutorialManager.shouldShowTutorial("AddInspiration")) {
      return "AddInspiration";
    } else if (mTutorialManager.shouldShowTutorial("GalleryView")) {
      return "GalleryView";
    }
    return "";
  }

  public void finishTutorial() {
    // Does nothing if no tutorial has been started.
    if (mCurrentTutorial.equalsIgnoreCase("")) {
      return;
    }

    TutorialView tutorialView = null;
    switch (mCurrentTutorial) {
      case "GalleryView": {
        tutorialView = mGalleryViewTutorial;
        break;
      }
      case "AddInspiration": {
        tutorialView = mAddInspirationTutorial;
        break;
      }
      default:
    }

    if (tutorialView != null) {
      tutorialView.hide();
    }
    // Reports the tutorial to the manager even when no view matched. mCurrentTutorial is not
    // cleared, so the next showTutorial compares against this key.
    mTutorialManager.finishTutorial(mCurrentTutorial);
  }

  @Override public void onClickItem(ProjectModel project) {
    // Passes the wrapped project, the vendor id and slug, and the project slug to the next project
    // detail screen.
    navigator.withExtra("project model", Parcels.wrap(project))
        .withExtra("vendor_id", mCurrentVendor.getId())
        .withExtra("vendorSlug", mCurrentVendor.getSlug())
        .withExtra("projectSlug", project.getSlug())
        .toProjectDetailActivity();
  }

  public int getStatusBarHeight() {
    Rect rectangle = new Rect();
    Window window = mActivity.getWindow();
    window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
    // The top of the window's visible display frame is used as the status bar height. It is 0 if
    // nothing sits above the visible area.
    return rectangle.top;
  }

  public void setupThreeButtonAction(MediaModel.MediaType mediaType) {
  }
}
