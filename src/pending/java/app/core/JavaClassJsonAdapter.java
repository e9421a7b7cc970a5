package app.core;

import com.google.gson.JsonElement;

import app.core.bgJ;
import app.core.bhA;
import app.core.bhw;
import kotlin.reflect.KDeclarationContainer;

/**
 * The strings returned here must match the getter's name and JVM signature exactly. Both a() and
 * e() delegate to bgJ.
 */
final class JavaClassJsonAdapter extends bhw
{

	JavaClassJsonAdapter( final JsonElement apiValue )
	{
		super( apiValue );
	}

	@Override
	public final KDeclarationContainer a()
	{
		return bhA.a( bgJ.class, "ING-OrangeClub_release" );
	}

	@Override
	public final String b()
	{
		return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
	}

	@Override
	public final String c()
	{
		return "javaClass";
	}

	@Override
	public final Object e()
	{
		return bgJ.c( (JsonElement)this.a_3 );
	}
}
