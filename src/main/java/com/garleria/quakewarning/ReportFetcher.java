/*
 * Builds a request map of four entries, app version, account id, account name and channel, each
 * under a decoded key. It then blocks the calling thread on ReportFetchLambda until the response
 * arrives and copies its data into a ReportInfo. AppState.registerLoggers installs an instance as
 * DialogShower's report provider.
 */
package com.garleria.quakewarning;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * 组装请求参数，同步获取上报数据。
 */
public final class ReportFetcher implements ReportProvider {

    @Override
    public ReportInfo fetch() throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        String versionKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String version = AlertHolder.getAppVersion();
        Intrinsics.checkNotNullExpressionValue(version,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        map.put(versionKey, version);
        String idKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        AccountStore store = AccountStore.INSTANCE;
        // getAccount is called twice, once for the id and once for the name; a null id or name
        // fails the check below with an exception before any request is made.
        String id = store.getAccount().getId();
        Intrinsics.checkNotNullExpressionValue(id,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        map.put(idKey, id);
        String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = store.getAccount().getName();
        Intrinsics.checkNotNullExpressionValue(name,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        map.put(nameKey, name);
        String channelKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String channel = AlertHolder.getChannel();
        Intrinsics.checkNotNullExpressionValue(channel,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        map.put(channelKey, channel);
        // 阻塞等待协程返回结果
        MediaLinkInfo info = (MediaLinkInfo) ((AlertResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReportFetchLambda(map, null))).getData();
        if (info == null) {
            return null;
        }
        // Copies id, title, url and extra into a ReportInfo, so callers never handle the
        // MediaLinkInfo itself.
        return new ReportInfo(info.getId(), info.getTitle(), info.getUrl(), info.getExtra());
    }
}
