// Stand-in for the BLE library cn.com.heaton.blelibrary: not served by any registry here; the printer is a device.
package cn.com.heaton.blelibrary.ble.model;

public class EntityData {
    private final byte[] data;

    private EntityData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public static class Builder {
        private byte[] data;

        /**
         * Like the other option setters here, this ignores its argument; the library's EntityData
         * keeps these options.
         */
        public Builder setAutoWriteMode(boolean autoWriteMode) {
            return this;
        }

        public Builder setAddress(String address) {
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setPackLength(int packLength) {
            return this;
        }

        public Builder setDelay(long delay) {
            return this;
        }

        public Builder setLastPackComplete(boolean lastPackComplete) {
            return this;
        }

        public EntityData build() {
            return new EntityData(data);
        }
    }
}
