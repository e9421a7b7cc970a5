/*
 * Shows a subscription's name, an action button, a progress bar and a tappable link line ending in
 * an icon, and hands every tap to a presenter. Setup runs in lifecycle order: onCreateView
 * inflates the layout, onViewCreated fills the texts and wires the listeners, and onStart gets a
 * fresh presenter from the host activity and attaches this view. onStop detaches the view again.
 * The presenter calls setLoading back, which only works once onViewCreated has stored the progress
 * bar.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.brarerix.mobile.module.orangeclub.R.OrangeclubColorRes;
import com.brarerix.mobile.module.orangeclub.R.OrangeclubIdRes;
import com.brarerix.mobile.module.orangeclub.R.OrangeclubLayoutRes;
import com.brarerix.mobile.module.orangeclub.R.OrangeclubStringRes;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class OrangeClubSubscriptionFragment extends Fragment implements SubscriptionContract.SubscriptionView
{
    /**
     * Key for the subscription name inside the fragment's arguments Bundle.
     */
    private static final String SUBSCRIPTION_NAME = "SUBSCRIPTION_NAME";

    private ProgressBar progressBar;

    SubscriptionContract.SubscriptionPresenter presenter;

    /**
     * Puts the name in the arguments Bundle instead of a field, because the framework keeps
     * fragment arguments when it recreates the fragment.
     */
    public static OrangeClubSubscriptionFragment newInstance( final String subscriptionName )
    {
        final Bundle arguments = new Bundle();
        arguments.putString( OrangeClubSubscriptionFragment.SUBSCRIPTION_NAME, subscriptionName );
        final OrangeClubSubscriptionFragment fragment = new OrangeClubSubscriptionFragment();
        fragment.setArguments( arguments );
        return fragment;
    }

    @Override
    public void setLoading( final boolean loading )
    {
        // GONE also removes the bar from layout, so it takes up no space while hidden.
        this.progressBar.setVisibility( loading ? View.VISIBLE : View.GONE );
    }

    @Override
    public View onCreateView( final LayoutInflater inflater,
                              final ViewGroup container,
                              final Bundle savedInstanceState )
    {
        return inflater.inflate( OrangeclubLayoutRes.a, container, false );
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The host activity must implement DeactivationPresenterProvider or this cast throws
        // ClassCastException. A new presenter is created on every start.
        presenter = ( (DeactivationPresenterProvider)getActivity( ) ).createDeactivationPresenter();
        presenter.attachView( this );
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Pairs with attachView in onStart, so the presenter does not update the view while the
        // fragment is stopped.
        presenter.detachView( );
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Depends on newInstance having set the arguments; otherwise getArguments() returns null
        // and this line throws.
        final String subscriptionName = getArguments().getString( SUBSCRIPTION_NAME );

        final TextView subscribeTextView = ((TextView)view.findViewById( OrangeclubIdRes.m ));

        // The name fills the format argument of the string resource.
        subscribeTextView.setText( getString( OrangeclubStringRes.o, subscriptionName ) );

        ( (Button)view.findViewById( OrangeclubIdRes.k ) )
                .setOnClickListener( click -> presenter.onButtonClick( ) );

        this.progressBar = ( (ProgressBar)view.findViewById( OrangeclubIdRes.r ) );
        // Hidden at first; only setLoading(true) shows it.
        progressBar.setVisibility( View.GONE );

        final TextView textGoToInsite = ((TextView)view.findViewById( OrangeclubIdRes.t ) );

        final CharSequence textOrangeRes = getText( OrangeclubStringRes.k );

        // Passes the text's own length as the last argument to appendIcon.
        final CharSequence appendedIcon =  TextSpans.appendIcon( textOrangeRes, getActivity( ), OrangeclubColorRes.b, ( textOrangeRes ).length() );

        // The color comes from a ColorStateList, so the link's color can change with its state. A
        // tap on the link goes to presenter.onLinkClick.
        final ColorStateSpan linkSpan = new ColorStateSpan(
                ContextCompat.getColorStateList( getActivity(), OrangeclubColorRes.c ),
                ( view2, span )-> {
                    presenter.onLinkClick( );
                } );

        textGoToInsite.setText( TextSpans.applySpan( appendedIcon, linkSpan ));

        final ClickableSpanMovementMethod movementMethod = new ClickableSpanMovementMethod( );
        // The movement method gets both the span and its TextView, and is installed on that
        // TextView so that touches reach the clickable span.
        movementMethod.spans.add( linkSpan );
        movementMethod.textViews.add( textGoToInsite );
        textGoToInsite.setMovementMethod( movementMethod );

    }
}
