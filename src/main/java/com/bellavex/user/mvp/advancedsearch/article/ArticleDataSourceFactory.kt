/*
 * Makes a new ArticleDataSource on each create call, with the same search client and filter. It
 * keeps the newest one in dataSource and posts it to mutableLiveData.
 */
package com.bellavex.user.mvp.advancedsearch.article

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class ArticleDataSourceFactory(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val mainFilter: MainFilter
) : DataSource.Factory<Int, Article>() {
    val mutableLiveData = MutableLiveData<ArticleDataSource>()
    var dataSource: ArticleDataSource? = null

    override fun create(): DataSource<Int, Article> {
        dataSource = ArticleDataSource(bellavexAdvancedSearch, mainFilter)
        // postValue reaches observers later on the main thread, while dataSource is set at once.
        mutableLiveData.postValue(dataSource)
        return dataSource as ArticleDataSource
    }
}
