package sg.com.selsadex.download.data.repo

import androidx.room.RoomDatabase
import app.download.dao.DownloadDao

/**
 * The download engine's own database: one table, `download`, holding every queued, running and
 * finished download with its request.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
}
