/*
 * Creates one shared AppDatabase for the whole process on first request and returns that same
 * instance afterwards.
 */
package download.database

import android.content.Context
import sg.com.selsadex.download.data.repo.AppDatabase
import androidx.room.Room as DatabaseFactory

/**
 * Process-wide [AppDatabase] holder; the database is created on first use.
 */
object DatabaseHolder {
    private var database: AppDatabase? = null

    /**
     * The lock keeps two threads from each building a database on their first concurrent call.
     */
    @Synchronized
    fun getDatabase(context: Context): AppDatabase {
        if (database == null) {
            database = DatabaseFactory
                .databaseBuilder(context, AppDatabase::class.java, "123")
                .build()
        }
        // Later calls ignore their context argument.
        return database as AppDatabase
    }
}
