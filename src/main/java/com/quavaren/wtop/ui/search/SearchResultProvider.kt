/*
 * Pairs a search record with observable image and saved values for a list item, and sends share
 * and save clicks, with that record, to the view model. DIFF_CALLBACK drives list diffing.
 */
package com.quavaren.wtop.ui.search

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.wtop.data.SearchRecord
import kotlinx.coroutines.flow.StateFlow

data class SearchResultProvider(
    val searchRecord:SearchRecord,
    val image:StateFlow<String?>,
    val isSaved: StateFlow<Boolean>,
    private val searchViewModel: SearchViewModel
){
    fun onShareClicked() {
        searchViewModel.onShareClicked(searchRecord)
    }

    fun onSaveClicked(isSelected:Boolean) {
        searchViewModel.onSaveClicked(searchRecord,isSelected)
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<SearchResultProvider>() {
            override fun areItemsTheSame(oldItem:SearchResultProvider, newItem:SearchResultProvider):Boolean {
               // Equal non-null ids match; urls decide only when both ids are null. Ids 5 and 5
               // match, but null and 5 never do.
               return (oldItem.searchRecord.id != null && oldItem.searchRecord.id == newItem.searchRecord.id)
                   || (oldItem.searchRecord.id == null && newItem.searchRecord.id == null && oldItem.searchRecord.url == newItem.searchRecord.url)
            }

            // Only the record counts; changes to image and isSaved are not compared here.
            override fun areContentsTheSame(oldItem: SearchResultProvider, newItem: SearchResultProvider): Boolean {
                return oldItem.searchRecord == newItem.searchRecord
            }
        }
    }
}
