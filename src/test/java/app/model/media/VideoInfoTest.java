/*
 * Parses a youtube-dl style JSON object with a default Gson into VideoInfo, with its nested
 * headers, thumbnails and VideoFormat list, and checks the mapped values.
 */
package app.model.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class VideoInfoTest {

    @Test
    public void readsAYoutubeDlStyleJsonWithItsSnakeCaseKeys() {
        // The JSON includes an unknown key that Gson must skip and gives view_count as a string.
        // filesize 4294967296 is 2^32, beyond int range, so the format must keep it as a long.
        String json = "{\"title\":\"Clip\",\"display_id\":\"abc\",\"webpage_url\":\"https://example.org/v\","
                + "\"duration\":42,\"view_count\":\"1000\",\"unknown_key\":true,"
                + "\"http_headers\":{\"User-Agent\":\"x\"},"
                + "\"thumbnails\":[{\"name\":\"t\",\"url\":\"https://example.org/t.jpg\"}],"
                + "\"formats\":[{\"format_id\":\"18\",\"format_note\":\"360p\",\"ext\":\"mp4\","
                + "\"filesize\":4294967296,\"width\":640,\"height\":360,\"url\":\"https://example.org/18\"}]}";
        // A default Gson applies no naming policy, so keys like display_id reach getDisplayId only
        // through VideoInfo's own field declarations.
        VideoInfo info = new Gson().fromJson(json, VideoInfo.class);
        assertEquals("Clip", info.getTitle());
        assertEquals("abc", info.getDisplayId());
        assertEquals("https://example.org/v", info.getWebpageUrl());
        assertEquals(42, info.getDuration());
        assertEquals("1000", info.getViewCount());
        assertEquals("x", info.getHttpHeaders().get("User-Agent"));
        assertEquals("https://example.org/t.jpg", info.getThumbnails().get(0).getUrl());
        // requested_formats is absent from the JSON, so the getter stays null rather than an empty
        // list.
        assertNull(info.getRequestedFormats());
        VideoFormat format = info.getFormats().get(0);
        assertEquals("18", format.getFormatId());
        assertEquals("360p", format.getFormatNote());
        assertEquals(4294967296L, format.getFilesize());
        assertEquals(640, format.getWidth());
    }

}
