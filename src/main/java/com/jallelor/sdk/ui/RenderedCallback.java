/*
 * Adapts OpenGLRenderer's render-complete callback: each onRendered call is forwarded to the
 * static RenderController.handleRendered for the held controller.
 */
package com.jallelor.sdk.ui;

import com.jallelor.sdk.graphics.jallelor.OpenGLRenderer;

public final class RenderedCallback
        implements OpenGLRenderer.RendererCallback
{
	public final RenderController owner;

	public RenderedCallback(final RenderController aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void onRendered()
	{
		RenderController.handleRendered(owner);
	}
}
