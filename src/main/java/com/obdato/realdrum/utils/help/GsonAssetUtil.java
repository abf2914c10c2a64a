/*
 * Supplies the app's lesson catalogue and reads lesson JSON from the bundled assets. Each
 * getLesson* method builds a new hard-coded list of LessonDto entries, and the second argument of
 * each entry is an asset path. getAllLessonList wraps six of those lists into titled LessonList
 * groups in a fixed order. getAssetsJson turns one of those paths into text through the
 * application's AssetManager, so MyApplication must already be created before it is called.
 * Nothing is cached or shared between calls.
 */
package com.obdato.realdrum.utils.help;

import android.content.res.AssetManager;

import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.model.bean.LessonList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GsonAssetUtil {

    /**
     * 从本地assets获取Json数据
     *
     */
    public static String getAssetsJson(String filename) {
        // Returns the whole asset as one string, or an empty string when the file cannot be
        // opened. A read error partway through returns only the text gathered so far, so a caller
        // cannot tell a partial read from a complete one.
        InputStream openStream;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The path is relative to the assets root, e.g. "lesson/rock_01.json" as stored in the
            // lists below. A missing file throws IOException here, and control goes to the catch.
            AssetManager assets = MyApplication.getInstance().getAssets();
            openStream = assets.open(filename);
            // An InputStreamReader created without a charset decodes with the platform default
            // charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openStream));
            String line = null;
            // readLine strips each line terminator and nothing is appended in its place, so the
            // result has no line breaks: the lines "{" and "\"a\":1}" become {"a":1}. This is
            // harmless for JSON, where breaks only separate tokens.
            while (true) {
                line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }
            // Closing the reader also closes the underlying asset stream.
            bufferedReader.close();
        } catch (IOException e) {
            // The error is only printed, and execution falls through to return whatever the
            // builder holds.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the same ten Beginner entries as getLessonBeginner, in the same order and with the
     * same third arguments. Each call returns a new mutable list.
     */
    public static List<LessonDto> getLessonList() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        // The second argument is the asset path to pass to getAssetsJson. The third argument is 0
        // for the first three Beginner entries and 1 for every other entry in this class.
        lessonDtoList.add(new LessonDto("Beginner_01", "lesson/Beginner_01.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_02", "lesson/Beginner_02.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_03", "lesson/Beginner_03.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_04", "lesson/Beginner_04.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_05", "lesson/Beginner_05.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_06", "lesson/Beginner_06.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_07", "lesson/Beginner_07.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_08", "lesson/Beginner_08.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_09", "lesson/Beginner_09.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_10", "lesson/Beginner_10.json", 1));


        return lessonDtoList;
    }

    /**
     * Groups come back in the order added here, each with a freshly built list, for 55 lessons in
     * total: 10 Beginner, 14 Rock/Blues, 10 Black music, 5 Pop/EDM, 11 Word and 5 Fills.
     */
    public static List<LessonList> getAllLessonList() {
        List<LessonList> lessonListList = new ArrayList<>();
        lessonListList.add(new LessonList("Beginner",getLessonBeginner()));
        // Rock/Blues comes second even though its builder is defined after getLessonBlack, because
        // only these add calls set the order of the returned list.
        lessonListList.add(new LessonList("Rock/Blues", getLessonRock()));
        lessonListList.add(new LessonList("Black music",getLessonBlack()));
        lessonListList.add(new LessonList("Pop/EDM",getLessonPop()));
        lessonListList.add(new LessonList("Word",getLessonWord()));
        lessonListList.add(new LessonList("Fills",getLessonFills()));

        return lessonListList;
    }

    public static List<LessonDto> getLessonBeginner() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("Beginner_01", "lesson/Beginner_01.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_02", "lesson/Beginner_02.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_03", "lesson/Beginner_03.json", 0));
        lessonDtoList.add(new LessonDto("Beginner_04", "lesson/Beginner_04.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_05", "lesson/Beginner_05.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_06", "lesson/Beginner_06.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_07", "lesson/Beginner_07.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_08", "lesson/Beginner_08.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_09", "lesson/Beginner_09.json", 1));
        lessonDtoList.add(new LessonDto("Beginner_10", "lesson/Beginner_10.json", 1));

        return lessonDtoList;
    }

    /**
     * Funk, jazz and shuffle lessons, returned under the title Black music.
     */
    public static List<LessonDto> getLessonBlack() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("funk_01", "lesson/funk_01.json", 1));
        lessonDtoList.add(new LessonDto("funk_02", "lesson/funk_02.json", 1));
        lessonDtoList.add(new LessonDto("funk_03", "lesson/funk_03.json", 1));
        lessonDtoList.add(new LessonDto("funk_04", "lesson/funk_04.json", 1));
        lessonDtoList.add(new LessonDto("funk_05", "lesson/funk_05.json", 1));
        lessonDtoList.add(new LessonDto("jazz_01", "lesson/jazz_01.json", 1));
        lessonDtoList.add(new LessonDto("jazz_02", "lesson/jazz_02.json", 1));
        lessonDtoList.add(new LessonDto("jazz_03", "lesson/jazz_03.json", 1));
        lessonDtoList.add(new LessonDto("shuffle_01", "lesson/shuffle_01.json", 1));
        lessonDtoList.add(new LessonDto("shuffle_02", "lesson/shuffle_02.json", 1));

        return lessonDtoList;
    }

    /**
     * Rock, blues and heavy metal exercises, followed by two song lessons.
     */
    public static List<LessonDto> getLessonRock() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("rock_01", "lesson/rock_01.json", 1));
        lessonDtoList.add(new LessonDto("rock_02", "lesson/rock_02.json", 1));
        lessonDtoList.add(new LessonDto("rock_03", "lesson/rock_03.json", 1));
        lessonDtoList.add(new LessonDto("rock_04", "lesson/rock_04.json", 1));
        lessonDtoList.add(new LessonDto("rock_05", "lesson/rock_05.json", 1));
        lessonDtoList.add(new LessonDto("blues_01", "lesson/blues_01.json", 1));
        lessonDtoList.add(new LessonDto("blues_02", "lesson/blues_02.json", 1));
        lessonDtoList.add(new LessonDto("blues_03", "lesson/blues_03.json", 1));
        lessonDtoList.add(new LessonDto("blues_04", "lesson/blues_04.json", 1));
        lessonDtoList.add(new LessonDto("heavy_metal_01", "lesson/heavy_metal_01.json", 1));
        lessonDtoList.add(new LessonDto("heavy_metal_02", "lesson/heavy_metal_02.json", 1));
        lessonDtoList.add(new LessonDto("heavy_metal_03", "lesson/heavy_metal_03.json", 1));
        // Here the name is shorter than the file name, so an asset path cannot be rebuilt from the
        // first argument; it has to be taken from the second.
        lessonDtoList.add(new LessonDto("wake_me_up", "lesson/wake_me_up_when_september_ends.json", 1));
        lessonDtoList.add(new LessonDto("we_will_rock_you", "lesson/we_will_rock_you.json", 1));

        return lessonDtoList;
    }

    public static List<LessonDto> getLessonPop() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("pop_01", "lesson/pop_01.json", 1));
        lessonDtoList.add(new LessonDto("pop_02", "lesson/pop_02.json", 1));
        lessonDtoList.add(new LessonDto("pop_03", "lesson/pop_03.json", 1));
        lessonDtoList.add(new LessonDto("pop_04", "lesson/pop_04.json", 1));
        lessonDtoList.add(new LessonDto("pop_05", "lesson/pop_05.json", 1));

        return lessonDtoList;
    }

    /**
     * Reggae, forro, Latin and Indian beat lessons, listed under the title Word.
     */
    public static List<LessonDto> getLessonWord() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("reggae_01", "lesson/reggae_01.json", 1));
        lessonDtoList.add(new LessonDto("reggae_02", "lesson/reggae_02.json", 1));
        lessonDtoList.add(new LessonDto("reggae_03", "lesson/reggae_03.json", 1));
        lessonDtoList.add(new LessonDto("forro_01", "lesson/forro_01.json", 1));
        lessonDtoList.add(new LessonDto("forro_02", "lesson/forro_02.json", 1));
        lessonDtoList.add(new LessonDto("forro_03", "lesson/forro_03.json", 1));
        lessonDtoList.add(new LessonDto("latin_01", "lesson/latin_01.json", 1));
        lessonDtoList.add(new LessonDto("latin_02", "lesson/latin_02.json", 1));
        lessonDtoList.add(new LessonDto("latin_03", "lesson/latin_03.json", 1));
        lessonDtoList.add(new LessonDto("indian_beat_01", "lesson/indian_beat_01.json", 1));
        lessonDtoList.add(new LessonDto("indian_beat_02", "lesson/indian_beat_02.json", 1));


        return lessonDtoList;
    }

    /**
     * Fill exercises, the last group in getAllLessonList.
     */
    public static List<LessonDto> getLessonFills() {
        List<LessonDto> lessonDtoList = new ArrayList<>();
        lessonDtoList.add(new LessonDto("fills_01", "lesson/fills_01.json", 1));
        lessonDtoList.add(new LessonDto("fills_02", "lesson/fills_02.json", 1));
        lessonDtoList.add(new LessonDto("fills_03", "lesson/fills_03.json", 1));
        lessonDtoList.add(new LessonDto("fills_04", "lesson/fills_04.json", 1));
        lessonDtoList.add(new LessonDto("fills_05", "lesson/fills_05.json", 1));


        return lessonDtoList;
    }

}
