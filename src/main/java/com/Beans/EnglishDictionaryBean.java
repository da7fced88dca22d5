/*
 * English word entries: the word, British and US yinbiao and pronounce values, meanings grouped by
 * word type, and example sentences. The entry and every nested type are Serializable, so a whole
 * word together with its meanings and sentences can go through Java serialization. The outer
 * wrapper is not Serializable, so pass a DataBean on rather than the wrapper.
 */
package com.Beans;

import java.io.Serializable;
import java.util.List;

public class EnglishDictionaryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serialization only works because WordDescriptionsBean and SentencesBean are Serializable as
     * well; a new nested field type must be Serializable too.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String word;
        private String yinbiao_England;
        /**
         * The yinbiao and pronounce fields come in pairs, one value each for England and for the
         * USA.
         */
        private String yinbiao_USA;
        private String pronounce_England;
        private String pronounce_USA;
        private List<WordDescriptionsBean> wordDescriptions;
        private List<SentencesBean> sentences;

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getYinbiao_England() {
            return yinbiao_England;
        }

        public String getYinbiao_USA() {
            return yinbiao_USA;
        }

        public String getPronounce_England() {
            return pronounce_England;
        }

        public String getPronounce_USA() {
            return pronounce_USA;
        }

        public List<WordDescriptionsBean> getWordDescriptions() {
            return wordDescriptions;
        }

        public List<SentencesBean> getSentences() {
            return sentences;
        }

        public static class WordDescriptionsBean implements Serializable {
            private String wordType;
            private String wordDes;

            public String getWordType() {
                return wordType;
            }

            public String getWordDes() {
                return wordDes;
            }
        }

        /**
         * Example sentence with its English and Chinese text, a sound address and an int type.
         */
        public static class SentencesBean implements Serializable {
            private String englishSentence;
            private String chineseSentence;
            private String sentenceSound;
            /**
             * Defaults to 0 until it is set. It is the only writable field of a sentence, so the
             * app can retag a sentence after the reply is read.
             */
            private int type;

            public String getEnglishSentence() {
                return englishSentence;
            }

            public String getChineseSentence() {
                return chineseSentence;
            }

            public String getSentenceSound() {
                return sentenceSound;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
