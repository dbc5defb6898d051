/*
 * Handles the playback side of text-to-speech: a queue of audio chunks, one AudioTrack shared by
 * all instances, audio focus, and TTSPlayListeners told when playback ends. Two preferences,
 * listening during calls and music volume mode, are loaded from NaviSettings into static fields on
 * construction and written back by their setters. stop clears the active flag, halts the track,
 * empties the queue, gives up focus if playing, and wakes threads waiting on the lock. destroy
 * additionally releases the track and drops all listeners.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.amap.api.navi.TTSPlayListener;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class TtsPlayer implements AudioManager.OnAudioFocusChangeListener {
   private final String tag;
   /**
    * These static fields are shared by every instance, and each new instance reloads them from
    * preferences.
    */
   private static int musicVolumeMode = 0;
   private static AudioTrack currentTrack;
   private static boolean listenDuringCall = false;
   private final List<TTSPlayListener> listeners;
   private static final Object lock = new Object();
   private Context context;
   private AudioManager audioManager;
   /**
    * Holds audio chunks waiting to be played; stop discards them.
    */
   private BlockingQueue<byte[]> audioQueue;
   private boolean playing;
   private long lastPlayTime;
   private AudioFocusRequest focusRequest;
   /**
    * Passed to each listener's onPlayEnd when focus is released.
    */
   public String playingText;
   /**
    * Only the constructor sets this true in the shown code; stop clears it.
    */
   public boolean active;
   private boolean ready;

   public TtsPlayer(Context context) {
      this.tag = "TtsPlayer";
      this.lastPlayTime = 0L;
      this.active = true;
      this.ready = false;
      this.playing = false;
      this.listeners = new ArrayList();
      this.audioQueue = new LinkedBlockingQueue();
      this.context = context;
      this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
      listenDuringCall = NaviSettings.getBoolPrefWithDefault(this.context, "LISTEN_TO_VOICE_DURING_CALL", false);
      musicVolumeMode = NaviSettings.getIntPref(this.context, "MUSIC_VOLUME_MODE", 0);
   }

   public static boolean getListenDuringCall() {
      return listenDuringCall;
   }

   private static void releaseTrack() {
      if (currentTrack != null) {
         // flush discards unplayed data before release, and nulling the field lets the next call
         // skip the work.
         currentTrack.flush();
         currentTrack.release();
         currentTrack = null;
      }

   }

   // Wakes any thread waiting on the playback lock.
   private static void wakeWaiters() {
      // notifyAll must be called while holding the monitor, otherwise it throws
      // IllegalMonitorStateException.
      synchronized(lock) {
         lock.notifyAll();
      }
   }

   private void releaseAudioFocus() {
      // Focus is released at most once per playing period: a second stop finds playing false and
      // returns.
      if (!this.playing) {
         return;
      }

      try {
         // The flags are cleared first, so they stay false even if abandoning focus throws.
         this.playing = false;
         PlayerState.playing = false;
         // Android O and later abandon focus through the AudioFocusRequest, earlier versions
         // through this listener.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.audioManager.abandonAudioFocusRequest(this.focusRequest);
         } else {
            this.audioManager.abandonAudioFocus(this);
         }

         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((TTSPlayListener)iterator.next()).onPlayEnd(this.playingText);
         }

         if (com.amap.api.col._3nsl.DebugRecorder.isRecording() || NaviController.isInnerOptRecordEnabled()) {
            JSONObject object = new JSONObject();

            try {
               object.put("type", 3);
            } catch (JSONException e) {
               e.printStackTrace();
            }

            AMapNaviCoreManager.recordTbtOptMsg(System.currentTimeMillis(), 5, 4, object.toString());
         }
      } catch (Exception e) {
         // Any exception, including one from a listener, is logged, and any listeners not yet
         // called are skipped.
         ErrorLogger.logException(e, "AliTTS", "abandonAudioFocus");
      }
   }

   protected final void setMusicVolumeMode(int mode) {
      // With a null context the mode is neither changed in memory nor saved.
      if (this.context != null) {
         musicVolumeMode = mode;
         NaviSettings.setMusicVolumeMode(this.context, mode);
      }

   }

   public final void addListener(TTSPlayListener listener) {
      if (listener != null) {
         // Null and duplicate listeners are ignored, so each listener is notified once per
         // playback end.
         if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
         }

      }
   }

   protected final void setListenDuringCall(boolean enabled) {
      if (this.context != null) {
         listenDuringCall = enabled;
         NaviSettings.setListenToVoiceDuringCall(this.context, enabled);
      }

   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      // -2 is AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, as during a call; other focus changes,
      // including permanent loss, are ignored here.
      if (focusChange == -2 && !listenDuringCall) {
         this.stop();
      }

   }

   public final void removeListener(TTSPlayListener listener) {
      this.listeners.remove(listener);
   }

   public final void stop() {
      this.active = false;
      // STATE_UNINITIALIZED is 0, and stop on an uninitialized track throws IllegalStateException.
      if (currentTrack != null && currentTrack.getState() != 0) {
         currentTrack.stop();
      }

      this.audioQueue.clear();
      this.releaseAudioFocus();
      // Runs last, so threads waiting on the lock resume after the queue is cleared and focus is
      // released.
      wakeWaiters();
   }

   public final void destroy() {
      this.stop();
      // releaseTrack is static, so destroying one instance releases the track shared by all of
      // them.
      releaseTrack();
      this.listeners.clear();
   }
}
