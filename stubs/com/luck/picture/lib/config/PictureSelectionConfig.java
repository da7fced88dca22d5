// Stand-in for PictureSelector's selection options (com.luck.picture.lib.config, app's fork): served versions lack the
// fork's members. Holds the options the camera/album screens read.
package com.luck.picture.lib.config;

import java.io.Serializable;

public class PictureSelectionConfig implements Serializable {
    public int chooseMode;
    public boolean isCamera;
    public boolean isWrongBook;
}
