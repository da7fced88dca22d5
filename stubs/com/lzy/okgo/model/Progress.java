// Stand-in for OkGo 3.x (com.lzy.okgo.model), not served by any registry here. No caller reads a progress value.
package com.lzy.okgo.model;

public class Progress {
}
