// Stand-in for Tencent GDT (com.qq.e): type only (BiddingAdLoader looks for objects of this class in an ad object graph).
package com.qq.e.ads.splash;

public class SplashAD {
}
