/*
 * Keeps a local article-reading history for the signed-in user and mirrors each new entry to the
 * remote service. The DAO's history stream is exposed as a StateFlow, old entries are cleaned once
 * at startup, and a collector on the user state wipes local rows whenever a signed-in user is
 * replaced. addArticleHistory depends on that collector having set currentUser.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.hll.ArticleHistory
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.Post
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Singleton
class ArticleHistoryRepository @Inject constructor(
    private val hllService: HllService,
    articleHistoryDatabase: ArticleHistoryDatabase,
    userRepository: UserRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    /**
     * Written only by the userState collector; while it is null, addArticleHistory returns without
     * storing or sending anything.
     */
    private var currentUser: User? = null
    private val articleHistoryDao = articleHistoryDatabase.articleHistoryDao()

    /**
     * Starts collecting the DAO flow at the first subscriber and keeps it running in the
     * application scope; subscribers see an empty list until the first query result arrives.
     */
    val articleHistory: StateFlow<List<ArticleHistory>> = articleHistoryDao.getArticleHistory().stateIn(
        applicationScope,
        SharingStarted.Lazily,
        emptyList()
    )

    init {
        applicationScope.launch {
            articleHistoryDao.cleanHistory()
        }

        // Local history is cleared when a different user takes over from a signed-in one
        userRepository.userState
            .onEach {
                // Example: null to user A only records A; A to user B, or A to null, deletes all
                // rows first.
                if (it.data != currentUser) {
                    if (currentUser != null) {
                        articleHistoryDao.deleteAll()
                    }
                    currentUser = it.data
                }
            }.launchIn(applicationScope)
    }

    suspend fun addArticleHistory(post: Post, image: String?) {
        if (currentUser == null) return
        val id = post.id ?: return
        val history = ArticleHistory(id, post.title.toString(), post.link, image, post.primaryCategory)

        articleHistoryDao.addArticleHistory(history)

        val parameter = HllService.ArticleHistoryParameter(
            id = id,
            title = post.title.toString(),
            url = post.link,
            image = image,
            category = post.primaryCategory
        )

        LogInstrumentation.d(TAG, "addArticleHistory: $parameter")
        // A failed upload is only logged; the local row written above is kept and no retry happens
        // here.
        when (val response = hllService.addArticleHistory(parameter)) {
            is NetworkResponse.Success -> LogInstrumentation.d(TAG, "addArticleHistory: success")
            else -> LogInstrumentation.d(TAG, "addArticleHistory: failed ${response}")
        }
    }

    companion object {
        private const val TAG = "ArticleHistoryR"
    }
}
