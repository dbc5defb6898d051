/*
 * Holds the outcome of an HTTP exchange. The status code is fixed at construction, and the
 * constructor chosen decides which one of message, raw body or parsed JSON is filled. Only the
 * body has a getter here.
 */
package com.garleria.quakewarning;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class HttpResult {
   private final int code;
   private byte[] body;
   private String message;
   private JSONObject json;

   public HttpResult(int code) {
      this.code = code;
   }

   public HttpResult(int code, String message) {
      this.code = code;
      this.message = message;
   }

   /**
    * A null error leaves the message null, so this behaves like the code-only constructor.
    */
   public HttpResult(int code, Throwable error) {
      this.code = code;
      if (error != null) {
         this.message = error.getMessage();
      }

   }

   public HttpResult(int code, JSONObject json) {
      this.code = code;
      this.json = json;
   }

   public HttpResult(int code, byte[] body) {
      this.code = code;
      this.body = body;
   }

   public boolean isSuccess() {
      // Success is HttpUtil's answer with a body (204) or a multipart reply (0); 201, 202, 206 and 207 are errors.
      return this.code == 204 || this.code == 0;
   }

   @Nullable
   public byte[] getBody() {
      return this.body;
   }
}
