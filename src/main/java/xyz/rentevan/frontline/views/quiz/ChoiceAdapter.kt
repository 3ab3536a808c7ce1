/*
 * Shows a question's answer choices as radio-style rows, tracks which row is checked and colours
 * the rows by result once the answer is revealed. The hosting code sets adapterSelectedPosition
 * from the click callback and then calls revealAnswer. That call writes the verdict onto the
 * selected Choice and rebinds every row, which disables the buttons and updates the colours.
 */
package xyz.rentevan.frontline.views.quiz

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.QuizItemLayoutBinding
import xyz.rentevan.frontline.model.Choice
import xyz.rentevan.frontline.utils.CustomClickListener

class ChoiceAdapter(
    private val choices: List<Choice>,
    private val customClickListener: CustomClickListener
) : RecyclerView.Adapter<ChoiceViewHolder>() {

    /**
     * An out-of-range index falls back to the first choice, so a negative index such as
     * NO_POSITION (-1) reads choices[0].
     */
    private fun getChoice(index: Int): Choice {
        val choiceIndex = if (index < 0 || index > itemCount) 0 else index
        return choices[choiceIndex]
    }

    /**
     * Stays NO_POSITION until outside code assigns it; onBindViewHolder checks only the row whose
     * position equals this value.
     */
    var adapterSelectedPosition = RecyclerView.NO_POSITION
    val selectedPosition: Int
        get() = adapterSelectedPosition

    private var revealAnswer = false


    override fun getItemCount(): Int  {
        return choices.size
    }

    /**
     * Call this only after adapterSelectedPosition is set, because the verdict is written in place
     * onto that Choice.
     */
    fun revealAnswer(isCorrect: Boolean) {
        revealAnswer = true
        getChoice(adapterSelectedPosition).isUserCorrect = isCorrect
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = getChoice(position)
        with(holder.binding) {
            root.setOnClickListener { customClickListener.onClick(position) }
            this.choice.setOnClickListener { customClickListener.onClick(position) }
            this.choice.isEnabled = !revealAnswer
            this.choice.text = choice.title
            this.choice.isChecked = adapterSelectedPosition == position

            // The colour follows the stored verdict: a correct pick is green, a wrong pick is
            // primaryColor, and rows without a verdict are white with black text.
            when(choice.isUserCorrect) {
                true -> {
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.green))
                    this.choice.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                }
                false -> {
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    this.choice.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                }
                null -> {
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                    this.choice.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                }
            }
            // This runs after the verdict colours so the right answer always ends up green. For
            // example, picking row 1 when row 2 is correct leaves row 1 primaryColor and row 2
            // green.
            if(revealAnswer && choice.correct) {
                root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.green))
                this.choice.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        // Inflate the custom RadioButton layout
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.quiz_item_layout, parent, false)

        return ChoiceViewHolder(itemView)
    }

}
