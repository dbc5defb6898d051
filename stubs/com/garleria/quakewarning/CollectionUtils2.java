// Stand-in for the wheel/gallery library's collection helper that LoopAdapter calls.
package com.garleria.quakewarning;

import java.util.List;

final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
