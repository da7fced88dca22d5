/*
 * Text-recognition result: the recognised lines in words_result, and paragraphs that group those
 * lines by index.
 */
package com.Beans;

import java.util.List;

public class OCRdataBean {
    private List<WordsResultBean> words_result;
    private List<ParagraphsResultBean> paragraphs_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public List<ParagraphsResultBean> getParagraphs_result() {
        return paragraphs_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }

    /**
     * words_result_idx holds indexes into words_result.
     */
    public static class ParagraphsResultBean {
        /**
         * To rebuild a paragraph, join the words_result entries at these indexes in order; for
         * example [0, 1] joins the first two lines.
         */
        private List<Integer> words_result_idx;

        public List<Integer> getWords_result_idx() {
            return words_result_idx;
        }
    }
}
