/*
 * Traces the route to a host hop by hop by running the system ping with one packet and a TTL that
 * starts at 1 and rises by one per round, up to 20. Each PingTask runs ping in the background,
 * parses the replying address and round-trip time from its text output, and posts a PingResult
 * string to the handler. The handler hands that string to the PingListener on the handler's
 * thread, and onPostExecute then launches the next round. Rounds share state kept on the Pinger:
 * ttl, lastTime, lastResult, the log buffer and the static targetIp learned in the TTL 1 round.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class Pinger {
    public interface PingListener {
        void onPingResult(String result);
    }

    /**
     * Static, so it is shared by every Pinger instance. It is written only during a TTL 1 round
     * and compared against each hop's address in PingResult.toString.
     */
    private static String targetIp;
    private float lastTime;
    /**
     * Used as both the ping -t value and the hop index. Only scheduleNext changes it and nothing
     * resets it, so calling start() again on the same instance continues from the current value.
     */
    private int ttl = 1;
    private PingResult lastResult = null;
    private final class PingTask extends AsyncTask {
        private int count;
        private String host;

        public PingTask(int count, String host) {
            this.count = count;
            this.host = host;
        }

        /**
         * Returns the raw ping output. On IOException it returns the empty string, and
         * scheduleNext then ends the chain without sending an end message. lastResult must be set
         * here, before onPostExecute reads it.
         */
        private String pingAndPublish() {
            String s = "";
            try {
                s = this.runPing(this.host);
            } catch (IOException e) {
                e.printStackTrace();
                return s;
            }

            PingResult result;
            // A round with total loss and no "exceed" text has no fresh reply time, so it reuses
            // lastTime. If no "From" line is present, parseSourceAddress falls back to the target
            // address in the PING header.
            if (s.contains("100%") && !s.contains("exceed")) {
                result = Pinger.this.new PingResult(
                        Pinger.this.ttl,
                        "",
                        Pinger.parseSourceAddress(s),
                        Pinger.this.lastTime);
            } else {
                // For example, "time=12.3 ms" parses to 12.3. Without a "time=" field, lastTime
                // from a "From" line is used instead.
                result = Pinger.this.new PingResult(
                        Pinger.this.ttl,
                        "",
                        Pinger.parseSourceAddress(s),
                        s.contains("time=") ?
                                Float.parseFloat(Pinger.parseTime(s)) :  // 有 time= 时解析其值
                                Pinger.this.lastTime);                  //   否则使用上次记录的时间
            }

            // Reverse lookup of the parsed address. If it fails, host stays empty.
            try {
                InetAddress inetAddress = InetAddress.getByName(result.getIp());
                result.setHost(inetAddress.getHostName());
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            Pinger.this.lastResult = result;
            Message m = Message.obtain();
            m.obj = result.toString();
            Pinger.this.handler.sendMessage(m);
            Pinger.this.log.append(result.toString());
            return s;
        }

        private String runPing(String host) throws IOException {
            // String.valueOf turns a null host into the text "null". A leading dash is rejected so
            // the host cannot be read as a ping option.
            String target = String.valueOf(host).trim();
            if (target.isEmpty() || target.startsWith("-")) {
                throw new IllegalArgumentException();
            }
            // Passing an argument array runs ping directly, without a shell.
            String[] pingCmd = {"ping", "-c", "1", "-t", String.valueOf(Pinger.this.ttl), target};
            long start = System.nanoTime();

            Process process = Runtime.getRuntime().exec(pingCmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            String output = "";
            while ((line = reader.readLine()) != null) {
                output += line + "\n";
                // 收到 From/from 行时记录耗时（毫秒）
                if (line.contains("From") || line.contains("from")) {
                    // Each matching line overwrites the value, so the last "From" line wins. For
                    // example, 25,000,000 ns elapsed gives 25.0 ms.
                    Pinger.this.lastTime = (System.nanoTime() - start) / 1000000f;
                }
            }
            process.destroy();
            // No output at all is treated as a failed run.
            if (output.equals("")) {
                throw new IOException();
            }
            if (Pinger.this.ttl == 1) {
                Pinger.targetIp = Pinger.parseTargetAddress(output);
            }
            return output;
        }

        // 逐步增加 TTL 继续探测，到 20 为止
        private void scheduleNext(String result) {
            // Every branch below behaves the same way. Below TTL 20 it raises ttl and starts a new
            // task; at 20 it sends a fixed end message. So at most 20 rounds run, for TTL 1
            // through 20.
            if (Pinger.this.stopped) return;
            if (TextUtils.isEmpty(result)) return;
            if (Pinger.this.lastResult != null) {
                if (Pinger.this.lastResult.getIp().equals(Pinger.targetIp)) {
                    if (Pinger.this.ttl < 20) {
                        Pinger.this.ttl += 1;
                        new PingTask(this.count, this.host).execute();
                    } else {
                        Message m = Message.obtain();
                        m.obj = "结束";
                        Pinger.this.handler.sendMessage(m);
                    }
                } else {
                    if (Pinger.this.ttl < 20) {
                        Pinger.this.ttl += 1;
                        new PingTask(this.count, this.host).execute();
                    } else {
                        Message m = Message.obtain();
                        m.obj = "结束";
                        Pinger.this.handler.sendMessage(m);
                    }
                }
            } else {
                if (Pinger.this.ttl < 20) {
                    Pinger.this.ttl +=1 ;
                    new PingTask(this.count, this.host).execute();
                } else {
                    Message m = Message.obtain();
                    m.obj = "结束";
                    Pinger.this.handler.sendMessage(m);
                }
            }

            super.onPostExecute(result);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return pingAndPublish();
        }

        @Override
        protected void onPostExecute(Object o) {
            scheduleNext((String)o);
        }
    }

    /**
     * index holds the TTL of the round that produced the result.
     */
    final class PingResult {

        String host;
        String ip;
        float time = 0.0f;
        int index = 0;

        public PingResult(int index, String host, String ip, float time) {
            this.host = host;
            this.ip = ip;
            this.time = time;
            this.index = index;
        }

        public String getIp() {
            return ip;
        }

        public void setHost(String host) {
            this.host = host;
        }

        @Override
        public String toString() {
            if (this.index == 20 || !TextUtils.equals(this.ip, Pinger.targetIp)) {
                return "" + this.index + ":time=" + this.time + "    ip='" + this.ip + "\n";
            } else {
                return "" + this.index + ":\n";
            }
        }
    }



    private static String parseSourceAddress(String output) {
        String targetIP = "";
        // 从输出中解析回复来源的 IP
        if (output.contains("From")) {
            String demo = output.substring(output.indexOf("From") + 5);
            if (!demo.contains("(")) { // 有的不会输出()
                String demo2 = demo.substring(0, demo.indexOf("\n"));
                String tar;
                if (demo2.contains(":")) {
                    tar = demo2.substring(0, demo2.indexOf(":"));
                } else {
                    tar = demo2.substring(0, demo2.indexOf(" "));
                }
                targetIP = tar;
            } else {
                targetIP = demo.substring(demo.indexOf("(") + 1, demo.indexOf(")"));
            }
        } else {
            String host = output.substring(output.indexOf("(") + 1, output.indexOf(")"));
            targetIP = host;
        }
        return targetIP;
    }

    /**
     * Takes the first parenthesised text, which in ping's header line "PING host (ip)" is the
     * resolved target address.
     */
    private static String parseTargetAddress(String output) {
        String targetIP = "";
        if (output.contains("PING")) {
            targetIP = output.substring(output.indexOf("(") + 1, output.indexOf(")"));
            return targetIP;
        } else {
            return "";
        }
    }

    /**
     * Returns the text between the first "time=" and the next space, or "" when there is none.
     */
    private static String parseTime(String output) {
        String time = "";
        if (output.contains("time=")) {
            String demo = output.substring(output.indexOf("time=") + 5);
            time = demo.substring(0, demo.indexOf(" "));
        }
        return time;
    }

    Context context;
    StringBuffer log = new StringBuffer();
    PingListener listener = null;
    public Pinger(Context context, PingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper. So Pinger must
     * be created on a thread that has one, and results reach the listener on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PingListener listener = Pinger.this.listener;
            if (null != listener) {
                listener.onPingResult((String) msg.obj);
            }
        }
    };

    /**
     * Checked only when the next round is scheduled, so a ping already running still publishes its
     * result.
     */
    boolean stopped = false;

    public void stop() {
        this.stopped = true;
    }

    public void start(String ip) {
        // The first task runs with the current ttl, which is 1 for a new Pinger.
        PingTask task = new PingTask(30, ip);
        task.execute();
    }
}
