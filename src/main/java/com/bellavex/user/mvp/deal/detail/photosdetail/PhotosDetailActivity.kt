/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launch intent, with a
 * page indicator attached to the pager. Callers build the intent with the companion intent method,
 * which stores the list under URLS. onCreate inflates the binding and then sets up the pager and
 * the close handlers. Taps on the pager, the root layout, the close button or a gallery item
 * (through the adapter's Listener) all go back.
 */
package com.bellavex.user.mvp.deal.detail.photosdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bellavex.user.databinding.ActivityPhotosDetailBinding
import com.bellavex.user.library.architecture.view.BaseActivity

/**
 * intent() and getImageUrls() must use this same extra key.
 */
private const val URLS = "image_urls"

class PhotosDetailActivity : BaseActivity(), PhotosDetailViewPagerAdapter.Listener {

  private lateinit var binding: ActivityPhotosDetailBinding
  private lateinit var viewPagerAdapter: PhotosDetailViewPagerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPhotosDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupViewPager()
    setupButton()
  }

  private fun getImageUrls() = intent.getStringArrayListExtra(URLS)

  private fun setupViewPager() {
    viewPagerAdapter = PhotosDetailViewPagerAdapter()
    binding.vpContents.adapter = viewPagerAdapter
    binding.pivContents.attachToViewPager(binding.vpContents)

    // If the extra is missing, no items are set and the pager stays empty.
    getImageUrls()?.let {
      viewPagerAdapter.setItems(this, this, it)
    }
  }

  private fun setupButton() {
    binding.vpContents.setOnClickListener { super.onBackPressed() }
    binding.clPhotosDetail.setOnClickListener { super.onBackPressed() }
    binding.ivCloseButton.setOnClickListener { super.onBackPressed() }
  }

  override fun itemClick() = super.onBackPressed()

  companion object {
    fun intent(context: Context, imageUrls: ArrayList<String>): Intent {
      return Intent(context, PhotosDetailActivity::class.java).apply {
        this.putStringArrayListExtra(URLS, imageUrls)
      }
    }
  }
}
