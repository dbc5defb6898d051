/*
 * Fans each StatListener callback out to every registered listener, in set iteration order. It is
 * itself a StatListener, so one dispatcher can be registered inside another.
 */
package com.garleria.quakewarning;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class ListenerDispatcher implements com.garleria.quakewarning.StatListener {
   /**
    * A copy-on-write set makes each loop iterate over a snapshot, so a listener added or removed
    * during a dispatch does not change that dispatch. Registering a listener that is already
    * present has no effect.
    */
   public final CopyOnWriteArraySet<com.garleria.quakewarning.StatListener> listeners = new CopyOnWriteArraySet<>();

   @Override
   public void onEvent(@NonNull String category, @NonNull String name, @NonNull String ext) {
      for (com.garleria.quakewarning.StatListener listener : this.listeners) {
         // An exception thrown by one listener ends the loop, and the listeners after it are not
         // called. The same holds for every callback here.
         listener.onEvent(category, name, ext);
      }
   }

   @Override
   public void onStat(@NonNull String type, @NonNull String json) {
      for (com.garleria.quakewarning.StatListener listener : this.listeners) {
         listener.onStat(type, json);
      }
   }

   @Override
   public void onResult(final boolean success, @NonNull final JSONObject result) {
      for (com.garleria.quakewarning.StatListener listener : this.listeners) {
         listener.onResult(success, result);
      }
   }

   public void addListener(com.garleria.quakewarning.StatListener listener) {
      // A null listener is ignored rather than stored.
      if (listener != null) {
         this.listeners.add(listener);
      }
   }

   @Override
   public void onReport(final boolean success, final String serviceId, @NonNull String json, @NonNull final String event, @NonNull final String ext, @NonNull final String paramsExt, @NonNull final String type) throws JSONException {
      for (com.garleria.quakewarning.StatListener listener : this.listeners) {
         listener.onReport(success, serviceId, json, event, ext, paramsExt, type);
      }
   }

   @Override
   public void onUpload(final boolean success, final JSONObject result) {
      for (com.garleria.quakewarning.StatListener listener : this.listeners) {
         listener.onUpload(success, result);
      }
   }

   public void removeListener(com.garleria.quakewarning.StatListener listener) {
      // Removing a null listener, or one that was never added, does nothing.
      if (listener != null) {
         this.listeners.remove(listener);
      }
   }
}
