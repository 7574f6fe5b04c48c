/*
 * Builds a Room callback that, when the database is first created, inserts one placeholder podcast
 * series row. The insert runs through the DAO on a coroutine scope whose context comes from the
 * injected Provider.
 */
package app.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.di6.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.database.AppDatabase
import net.selsadex.fm92.db.entity.PodcastSeriesData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DatabaseModule : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Provider binding must exist before onCreate
     * runs.
     */
    private val repository: Provider by inject()

    fun createCallback(context: Context): RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                val appDatabase = AppDatabase.getDatabase(context)
                // The insert is launched rather than run inline, so it may finish after onCreate
                // returns. A null database skips seeding.
                appDatabase?.let {
                    // Seed the database with a placeholder series entry
                    CoroutineScope(repository.obtain()).launch {
                        it.podcastSeriesDao().insertSeries(PodcastSeriesData("EMPTY_SERIES"))
                    }
                }
            }
        }
    }

}
