/*
 * Plays short sound clips from the app's assets through MediaPlayer, using one shared instance per
 * process. Construction prepares a default click clip. Named clips are loaded on first play and
 * cached by asset name, and reloading a name releases its earlier player. Nothing plays while the
 * sound preference is off.
 */
package app.util2

import android.content.Context
import android.media.MediaPlayer
import app.userdata.AppPrefs

class SoundPlayer(val context: Context) {
    val players = mutableMapOf<String, MediaPlayer>()
    var player : MediaPlayer? = null
    companion object {
        @Volatile
        private var instance: SoundPlayer? = null

        /**
         * The volatile read skips the lock once the instance exists, and applicationContext keeps
         * the singleton from holding an Activity.
         */
        fun getInstance(context: Context): SoundPlayer{
            instance?.let { return it }
            synchronized(this) {
                if (instance == null) {
                    instance = SoundPlayer(context.applicationContext)
                }
            }
            return instance!!
        }
    }

    init {
        try {
            val p = MediaPlayer()
            context.assets.openFd("common_button.mp3").use { fd ->
                p.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                p.prepare()
            }
            player = p

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    fun loadSound(soundName: String) {
        try {
            if(players.containsKey(soundName)){
                players[soundName]?.release()
            }
            val player = MediaPlayer()
            try {
                context.assets.openFd(soundName).use { fd ->
                    player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    player.prepare()
                }
            } catch (ex: Exception) {
                // The half-prepared player is released before rethrowing, so the outer catch logs
                // the error and nothing is cached.
                player.release()
                throw ex
            }
            players[soundName] = player
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun playSound(soundName: String?) {
        if (!AppPrefs.isOpenSound) return
        try {
            if(soundName != null) {
                if(!players.containsKey(soundName)){
                    loadSound(soundName)
                }
                // If loading failed, the map has no entry, and the safe call plays nothing.
                players[soundName]?.start()
            }else
                player?.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
