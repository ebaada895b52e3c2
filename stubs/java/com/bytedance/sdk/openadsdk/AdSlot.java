/*
 * Stands in for the CSJ ad SDK's ad request. Only the size is kept: the placeholder ad is the same
 * for every code id.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only the size is kept, truncated to int. The SDK, unlike this stub, loads ads by their code id.
 */
public class AdSlot {
    final int width;
    final int height;

    AdSlot(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private float width;
        private float height;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        // size of the ad view, in px
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot((int) width, (int) height);
        }
    }
}
