package com.IxroDex.hn.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.IxroDex.hn.R;

/**
 * Asks what to do with 投屏: cast this screen (0), receive a cast (1) or cancel (2).
 */
public class ProgramSelectDialog extends Dialog {

    public interface OnClickListener {
        void onClick(Dialog dialog, int which);
    }

    private final OnClickListener listener;

    public ProgramSelectDialog(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_select_dialog);
        choice(R.id.tv_sendScreen, 0);
        choice(R.id.tv_receiveScreen, 1);
        choice(R.id.tv_cancel, 2);
    }

    private void choice(int viewId, final int which) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ProgramSelectDialog.this, which);
            }
        });
    }
}
