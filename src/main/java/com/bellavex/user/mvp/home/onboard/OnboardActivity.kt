/*
 * Runs the full-screen onboarding screen: a five-page pager over a tall background image that
 * slowly scrolls upward. onCreate records the screen size, and a one-shot layout listener sizes
 * the background and starts a one-minute animator that shifts it. Page callbacks fade the
 * background away from the first page, pause or end the animator on later pages, and resume it on
 * return. The two buttons hand off to the navigator for sign-up or login.
 */
package com.bellavex.user.mvp.home.onboard

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bellavex.android.annotation.BellavexAnnotation
import com.bellavex.android.annotation.OnClick
import com.bellavex.android.api.oldModel.UserModel
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityOnboardBinding
import com.bellavex.user.ktx.utility.BellavexDeepLinkRoute
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import kotlin.math.abs

class OnboardActivity : BaseActivity(), ValueAnimator.AnimatorUpdateListener,
  ViewPager.OnPageChangeListener {

  @Inject
  lateinit var bellavexAnnotation: BellavexAnnotation

  @Inject
  lateinit var bellavexDeepLinkRoute: BellavexDeepLinkRoute

  @Inject
  lateinit var navigator: Navigator

  /**
   * Screen size in pixels, captured in onCreate and read by the layout listener and by each
   * animation frame.
   */
  private var screenWidth: Int = 0
  private var screenHeight: Int = 0
  /**
   * Stays null until the background drawable is found and laid out, so every use goes through ?.
   * checks.
   */
  private var animator: ValueAnimator? = null
  lateinit var binding: ActivityOnboardBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityOnboardBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    bellavexAnnotation.process(this)
    val onboardItemList = mutableListOf<OnboardItem>()
    // The first page uses the simple layout; -1 marks the title and description as absent, and the
    // adapter skips any -1 resource.
    onboardItemList.add(
      OnboardItem(
        OnboardItem.MODE_SIMPLE,
        R.drawable.ic_bellavex,
        -1,
        -1
      )
    )
    onboardItemList.add(
      OnboardItem(
        OnboardItem.MODE_COMPLEX,
        R.drawable.ic_onboarding_asset_1,
        R.string.onboard_benefit_title1,
        R.string.onboard_benefit_description1
      )
    )
    onboardItemList.add(
      OnboardItem(
        OnboardItem.MODE_COMPLEX,
        R.drawable.ic_onboarding_asset_2,
        R.string.onboard_benefit_title2,
        R.string.onboard_benefit_description2
      )
    )
    onboardItemList.add(
      OnboardItem(
        OnboardItem.MODE_COMPLEX,
        R.drawable.ic_onboarding_asset_3,
        R.string.onboard_benefit_title3,
        R.string.onboard_benefit_description3
      )
    )
    onboardItemList.add(
      OnboardItem(
        OnboardItem.MODE_COMPLEX,
        R.drawable.ic_onboarding_asset_4,
        R.string.onboard_benefit_title4,
        R.string.onboard_benefit_description4
      )
    )

    binding.viewPagerOnboard.adapter =
      OnboardPagerAdapter(
        this,
        onboardItemList
      )
    // These must be set before the first layout pass, because the layout listener scales the
    // background by screenWidth.
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    screenWidth = size.x
    screenHeight = size.y
    setupBackgroundAnimation()
    setupBackgroundTransition()
    // The deep-link route gets this activity's lifecycle events from here on.
    lifecycle.addObserver(bellavexDeepLinkRoute)
  }

  private fun setupBackgroundAnimation() {
    binding.backgroundOnboard1.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Removed first so it runs once: setting layoutParams below causes another layout, which
        // would otherwise re-enter this listener.
        binding.backgroundOnboard1.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val d = ContextCompat.getDrawable(this@OnboardActivity, R.drawable.bg_onboard_1)
        if (d != null) {
          // Height follows the image's aspect ratio at full width, e.g. a 1000x3000 drawable on a
          // 1080-pixel-wide screen gives ratio 3.0 and height 3240. If the drawable is null, no
          // animator is created.
          val imageScaleRatio: Float = d.intrinsicHeight
            .toFloat() / d.intrinsicWidth
          val params = binding.backgroundOnboard1.layoutParams
          params.height = (imageScaleRatio * screenWidth).toInt()
          binding.backgroundOnboard1.layoutParams = params
          startBackgroundAnimation()
        }
      }
    })
  }

  private fun startBackgroundAnimation() {
    // The value runs linearly from 0 to 1 once over 60 seconds, and this activity gets every
    // frame.
    animator = ValueAnimator.ofFloat(0f, 1f).apply {
      interpolator = LinearInterpolator()
      duration = 60 * 1000L
      addUpdateListener(this@OnboardActivity)
    }
    animator?.start()
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val animatedValue = animation.animatedValue as Float
    // Slides the tall background upwards by the part that doesn't fit on screen
    val dy: Float =
      (binding.backgroundOnboard1.height - screenHeight) * animatedValue
    binding.backgroundOnboard1.translationY = -dy
  }

  override fun needLogin(): Boolean = false

  override fun onDestroy() {
    // Listeners are dropped before cancelling so no later frame touches the binding, and nulling
    // the field lets go of the animator, which holds this activity as its listener.
    animator?.removeAllUpdateListeners()
    animator?.cancel()
    animator = null
    super.onDestroy()
  }

  private fun setupBackgroundTransition() {
    binding.viewPagerOnboard.addOnPageChangeListener(this)
  }

  @OnClick(R.id.buttonGetStarted)
  fun onClickButtonGetStarted(view: View) {
    navigator.toSignUp()
  }

  @OnClick(R.id.textViewLogin)
  fun onClickLogin(view: View) {
    navigator.toLogin()
  }

  override fun showChatHead(model: UserModel): Boolean = false

  override fun onPageScrollStateChanged(state: Int) {

  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
    // On the first page the background fades with the swipe, e.g. offset 0.3 gives alpha 0.7; on
    // any later page it stays invisible.
    if (position > 0) {
      binding.backgroundOnboard1.alpha = 0.0f
    } else {
      binding.backgroundOnboard1.alpha = abs(1.0f - positionOffset)
    }
  }

  override fun onPageSelected(position: Int) {
    if (position > 0) {
      // Pause and resume are used from KitKat on; below that the animator is ended instead, and
      // since the return branch only resumes a paused animator, an ended one is not restarted.
      if (SDK_INT >= KITKAT) {
        if (animator?.isRunning == true) {
          animator?.pause()
        }
      } else {
        if (animator?.isRunning == true) {
          animator?.end()
        }
      }
    } else {
      if (SDK_INT >= KITKAT && animator?.isPaused == true) {
        animator?.resume()
      }
    }
  }
}
