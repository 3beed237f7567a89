// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the settings of one game session.
package com.volcengine.cloudgame;

import android.widget.FrameLayout;

import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;

public class GamePlayConfig {

    final String userId;
    final String gameId;

    /**
     * build() keeps only the user and game ids in this stub, so the keys, token, container, round
     * id, stream profile, recycle time, reserved id and stream listener set on the Builder are
     * dropped; the SDK's config carries them into the session.
     */
    private GamePlayConfig(Builder builder) {
        userId = builder.userId;
        gameId = builder.gameId;
    }

    public static class Builder {
        private String userId;
        private String ak;
        private String sk;
        private String token;
        private FrameLayout container;
        private String roundId;
        private int videoStreamProfileId;
        private String autoRecycleTime;
        private String gameId;
        private String reservedId;
        private IStreamListener streamListener;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder ak(String ak) {
            this.ak = ak;
            return this;
        }

        public Builder sk(String sk) {
            this.sk = sk;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder container(FrameLayout container) {
            this.container = container;
            return this;
        }

        public Builder roundId(String roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder videoStreamProfileId(int videoStreamProfileId) {
            this.videoStreamProfileId = videoStreamProfileId;
            return this;
        }

        public Builder autoRecycleTime(String autoRecycleTime) {
            this.autoRecycleTime = autoRecycleTime;
            return this;
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder reservedId(String reservedId) {
            this.reservedId = reservedId;
            return this;
        }

        public Builder streamListener(IStreamListener streamListener) {
            this.streamListener = streamListener;
            return this;
        }

        public GamePlayConfig build() {
            return new GamePlayConfig(this);
        }
    }
}
