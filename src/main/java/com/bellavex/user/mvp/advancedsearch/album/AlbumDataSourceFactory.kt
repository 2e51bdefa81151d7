/*
 * Creates a new AlbumDataSource whenever paging asks for one, passing the same search client and
 * MainFilter to each. The latest source is kept in dataSource and posted to mutableLiveData, so
 * observers can reach its LiveData or invalidate it.
 */
package com.bellavex.user.mvp.advancedsearch.album

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class AlbumDataSourceFactory(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val mainFilter: MainFilter
) : DataSource.Factory<Int, Album>() {

    val mutableLiveData = MutableLiveData<AlbumDataSource>()
    var dataSource: AlbumDataSource? = null

    override fun create(): DataSource<Int, Album> {
        val dataSource =
            AlbumDataSource(
                bellavexAdvancedSearch,
                mainFilter
            )
        this.dataSource = dataSource
        // postValue delivers later on the main thread, so observers may see the new source only
        // after create has returned.
        mutableLiveData.postValue(dataSource)
        return this.dataSource!!
    }
}
