/*
 * Stand-in for ExoPlayer's ExtractorMediaSource, which the ExoPlayer served here (2.14.2) no
 * longer holds. It has only what utils/Helpers.kt calls, Factory(DataSource.Factory) and
 * createMediaSource(MediaItem), and hands the work on to ExoPlayer's ProgressiveMediaSource, which
 * plays the same kind of media: one progressive file read by the default extractors.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
  private ExtractorMediaSource() {
  }

  public static final class Factory {
    private final ProgressiveMediaSource.Factory progressiveFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      progressiveFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
      return progressiveFactory.createMediaSource(mediaItem);
    }
  }
}
