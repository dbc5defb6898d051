/*
 * Installs an EGL context factory and config chooser on a map surface view. When the view asks for
 * a config, ConfigChooser uses buildSpec to count matching configs, fetches them, and lets
 * findMatchingConfig pick one. If none fits, it switches its own colour fields to 8/8/8 and
 * retries, so that change stays for later calls. ContextFactory creates and destroys the context.
 */
package com.garleria.quakewarning;

import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigSetup {
    /**
     * 配置GL的Context和Config
     */
    public static void applyEglConfig(IGLSurfaceView iglSurfaceView, int i, int i2, int i3) {
        iglSurfaceView.setEGLContextFactory(new ContextFactory());
        // The three ints become the red, green and blue sizes; the constructor fixes alpha at 0,
        // depth at a minimum of 16 and stencil at 8.
        iglSurfaceView.setEGLConfigChooser(new ConfigChooser(i, i2, i3));
    }

    public static final class ConfigChooser extends com.amap.api.col._3nsl.EglConfigChooserBase {
        private static int renderableType = 4;

        protected int alphaBits;
        protected int blueBits;
        private int[] attribValue = new int[1];
        protected int depthBits;
        protected int greenBits;
        protected int redBits;
        protected int stencilBits;

        public ConfigChooser(int i, int i2, int i3) {
            this.redBits = i;
            this.greenBits = i2;
            this.blueBits = i3;
            this.alphaBits = 0;
            this.depthBits = 16;
            this.stencilBits = 8;
        }

        private int getConfigAttrib(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig, int i) {
            // A failed query yields 0, which fails the depth and stencil minimums, so such a
            // config is skipped.
            return egl10.eglGetConfigAttrib(eGLDisplay, eGLConfig, i, this.attribValue) ? this.attribValue[0] : 0;
        }

        /**
         * Passes a null array so EGL only counts matches, first with the 12338 entry set to 1,
         * then set to 0. It keeps the first list that gives a non-zero count, or returns null when
         * both give zero.
         */
        private ConfigSpec buildSpec(EGL10 egl10, EGLDisplay eGLDisplay) {
            ConfigSpec configSpec = new ConfigSpec((byte) 0);
            configSpec.attribs = buildAttribs(true);
            egl10.eglChooseConfig(eGLDisplay, configSpec.attribs, null, 0, configSpec.numConfigs);
            if (configSpec.numConfigs[0] <= 0) {
                configSpec.attribs = buildAttribs(false);
                egl10.eglChooseConfig(eGLDisplay, configSpec.attribs, null, 0, configSpec.numConfigs);
                if (configSpec.numConfigs[0] <= 0) {
                    return null;
                }
            }
            return configSpec;
        }

        private EGLConfig findMatchingConfig(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig[] eGLConfigArr) {
            EGLConfig eGLConfig = null;
            for (EGLConfig eGLConfig2 : eGLConfigArr) {
                int configAttrib = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12325);
                int configAttrib2 = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12326);
                // Depth and stencil are minimums, but all four colour sizes must equal the
                // requested ones exactly; the first config, in EGL's order, that passes both
                // checks wins.
                if (configAttrib >= this.depthBits && configAttrib2 >= this.stencilBits) {
                    int configAttrib3 = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12324);
                    int configAttrib4 = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12323);
                    int configAttrib5 = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12322);
                    int configAttrib6 = getConfigAttrib(egl10, eGLDisplay, eGLConfig2, 12321);
                    if (configAttrib3 == this.redBits && configAttrib4 == this.greenBits && configAttrib5 == this.blueBits && configAttrib6 == this.alphaBits) {
                        return eGLConfig2;
                    }
                }
            }
            return eGLConfig;
        }

        private int[] buildAttribs(boolean z) {
            // Key/value pairs: colour sizes, depth, stencil, the 12338 entry from z, 12352 set to
            // renderableType, closed by 12344.
            return new int[]{12324, this.redBits, 12323, this.greenBits, 12322, this.blueBits, 12321, this.alphaBits, 12325, this.depthBits, 12326, this.stencilBits, 12338, z ? 1 : 0, 12352, renderableType, 12344};
        }

        @Override
        public final EGLConfig chooseConfig(EGL10 egl10, EGLDisplay eGLDisplay) {
            ConfigSpec buildSpec = buildSpec(egl10, eGLDisplay);
            if (buildSpec == null || buildSpec.attribs == null) {
                return null;
            }
            EGLConfig[] eGLConfigArr = new EGLConfig[buildSpec.numConfigs[0]];
            egl10.eglChooseConfig(eGLDisplay, buildSpec.attribs, eGLConfigArr, buildSpec.numConfigs[0], buildSpec.numConfigs);
            EGLConfig findMatchingConfig = findMatchingConfig(egl10, eGLDisplay, eGLConfigArr);
            if (findMatchingConfig != null) {
                return findMatchingConfig;
            }
            // The requested sizes are overwritten and never restored, so a chooser built with (5,
            // 6, 5) that finds no 5-6-5 match asks for 8-8-8 on this and every later call.
            this.redBits = 8;
            this.greenBits = 8;
            this.blueBits = 8;
            ConfigSpec buildSpec2 = buildSpec(egl10, eGLDisplay);
            if (buildSpec2 == null || buildSpec2.attribs == null) {
                // No match was found above, so this returns null.
                return findMatchingConfig;
            }
            EGLConfig[] eGLConfigArr2 = new EGLConfig[buildSpec2.numConfigs[0]];
            egl10.eglChooseConfig(eGLDisplay, buildSpec2.attribs, eGLConfigArr2, buildSpec2.numConfigs[0], buildSpec2.numConfigs);
            return findMatchingConfig(egl10, eGLDisplay, eGLConfigArr2);
        }
    }

    private static final class ConfigSpec {
        public int[] attribs;
        public int[] numConfigs;

        private ConfigSpec() {
            this.attribs = null;
            // A one-element array lets eglChooseConfig write the config count back.
            this.numConfigs = new int[1];
        }

        /**
         * The byte argument is ignored; this just runs the private constructor.
         */
        ConfigSpec(byte b) {
            this();
        }
    }

    public static final class ContextFactory extends com.amap.api.col._3nsl.EglContextFactoryBase {
        @Override
        public final EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
            try {
                // The context shares nothing with other contexts and uses the pair {12440, 2}
                // closed by 12344.
                return egl10.eglCreateContext(eGLDisplay, eGLConfig, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
            } catch (Throwable th) {
                // Any Throwable is printed and turned into a null context rather than rethrown.
                th.printStackTrace();
                return null;
            }
        }

        @Override
        public final void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLContext eGLContext) {
            egl10.eglDestroyContext(eGLDisplay, eGLContext);
        }
    }
}
