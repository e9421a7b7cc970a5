package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarerix.mobile.R

/**
 * The SAE identification's security questions (the waiting screen's SecurityQuestions outcome),
 * missing from the first commit and written plainly: the account number, card number and card
 * expiry date go to SecurityQuestionsUseCase; its result goes to the host (SaeEnrollmentActivity).
 */
class SaeSecurityQuestionsFragment : Fragment() {
    lateinit var useCase: SecurityQuestionsUseCase
    lateinit var identificationId: String
    private val reported = MutableLiveData<Consumable<SecurityQuestionsResult>>()
    val result: LiveData<Consumable<SecurityQuestionsResult>> get() = reported

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        fun field(hint: Int) = EditText(requireContext()).also { it.setHint(hint); column.addView(it) }
        val iban = field(R.string.sae_questions_iban)
        val card = field(R.string.sae_questions_card)
        val expiry = field(R.string.sae_questions_expiry)
        column.addView(ActionButton(requireContext()).apply {
            setText(R.string.sae_questions_send)
            setOnClickListener {
                val answers = Triple(iban.text.toString(), card.text.toString(), expiry.text.toString())
                Thread({
                    reported.postValue(Consumable(useCase.submitSecurityAnswers(identificationId, answers.first, answers.second, answers.third)))
                }, "sae-security-questions").start()
            }
        })
        return column
    }
}
