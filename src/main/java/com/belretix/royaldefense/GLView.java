package com.belretix.royaldefense;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.drarivia.NativeLib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's surface. Its renderer, run on the GL thread, drives the native engine; touches go to
 * the engine too.
 */
public class GLView extends GLSurfaceView implements GLSurfaceView.Renderer
{
    public GLView( Context context )
    {
        super( context );
        setRenderer( this );
    }

    @Override
    public void onSurfaceCreated( GL10 gl, EGLConfig config )
    {
        NativeLib.preinit();
    }

    @Override
    public void onSurfaceChanged( GL10 gl, int width, int height )
    {
        NativeLib.init( width, height );
    }

    @Override
    public void onDrawFrame( GL10 gl )
    {
        NativeLib.step();
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        return NativeLib.onTouchEvent( event );
    }
}
