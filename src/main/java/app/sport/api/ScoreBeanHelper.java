/*
 * Helps with score data and player events. populateScore copies two JSON string fields onto an
 * existing ScoreBean as home and away scores and then returns a separate new bean. concat joins
 * three strings in order, and invoke, as a ListenerSet event, only casts the listener and reads
 * its class.
 */
package app.sport.api;

import com.google.android.exoplayer2.Player;

import com.dravitro.business.sport.bean.ScoreBean;

import com.google.android.exoplayer2.util.ListenerSet;

import org.json.JSONObject;

public final class ScoreBeanHelper implements ListenerSet.Event {
    /**
     * Copies the values under [jsonField] and [numField] of [json] into [bean],
     * then returns a new [ScoreBean] created from [newTag].
     */
    public static ScoreBean populateScore(
            JSONObject json,
            String jsonField,
            ScoreBean bean,
            String numField,
            String newTag
    ) {
        // optString returns "" for a missing key, so an absent field sets an empty score rather
        // than null.
        String scoreText = json.optString(jsonField);
        bean.setHomeScore(scoreText);
        bean.setAwayScore(json.optString(numField));
        // The returned bean is new and built only from newTag; the populated bean is updated in
        // place through the caller's reference.
        return new ScoreBean(newTag);
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
