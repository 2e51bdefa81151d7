package com.bellavex.user.mvp.deal.detail.view
