/*
 * Maps an age-group constant and a question number to a filled QuestionType that describes one
 * quiz screen. The one static method creates a fresh QuestionType and records both inputs on it.
 * It then walks a two-level if/else chain, first on the age group and then on the question number,
 * and assigns resource ids for the layout, prompt image, two or three option images, correct
 * answer, background and audio. No state is kept between calls, so questions can be requested in
 * any order. Inputs outside the handled ranges are not rejected: the object comes back with only
 * its two input fields set here.
 */
package dradevik.touch.n.learn.questionengine;

import dradevik.touch.n.learn.R;
import dradevik.touch.n.learn.customtypes.QuestionType;

/**
 * Holds no instance state: all behaviour is in the static generateQuestion, so callers use it
 * without creating an instance.
 */
public class QuestionEngine {
    /**
     * Age-group keys are compared with == in generateQuestion, and any other int selects no
     * branch. The AGE1_2 branch handles question numbers 1 to 18, matching
     * TestSettings.TOTAL_AGE1_2. Because the three values are distinct, the order of the age tests
     * does not change the result.
     */
    public static final int AGE1_2=1;
    /**
     * The branch for this key handles question numbers 1 to 17, matching
     * TestSettings.TOTAL_AGE2_4.
     */
    public static final int AGE2_4=2;
    /**
     * The branch for this key handles question numbers 1 to 12, matching
     * TestSettings.TOTAL_AGE4_6.
     */
    public static final int AGE4_6=3;



    /**
     * Builds the description for question q of the given age group and always returns a new,
     * non-null object. Example: generateQuestion(AGE1_2, 2) takes the first age branch, then q==2,
     * and returns layout age1_q2_screen, three option drawables and correct_ans R.id.img3.
     * generateQuestion(AGE1_2, 19) or generateQuestion(0, 1) match no branch and return an object
     * whose resource fields were never assigned here.
     */
    public static QuestionType generateQuestion(int age,int q){
        // Created before any check, so that unmatched inputs still return an object rather than
        // null. Fields not assigned below keep whatever values a new QuestionType starts with.
        QuestionType questionCon=new QuestionType();

        // Both inputs are written before branching, so they are present on the result even when no
        // question matches, and the result records which question was asked for.
        questionCon.testNumber=q;
        questionCon.age=age;

        // AGE1_2 branch, q from 1 to 18. Entries 4, 5, 10, 16, 17 and 18 set only option1 and
        // option2, and every other entry also sets option3.
        if(age==AGE1_2){
            // Each entry sets the same group of fields: layout, prompt image, options,
            // correct_ans, background and audio. A new question must supply all of them, or the
            // missing ones keep their initial values.
            if(q==1){
                questionCon.layout= R.layout.age1_q1_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.a1_q1_apple;
                questionCon.option2=R.drawable.a1_q1_bannana;
                questionCon.option3=R.drawable.a1_q1_pineapple;
                // correct_ans is the only field taken from R.id rather than R.drawable, R.layout
                // or R.raw, and across all entries it is one of img1, img2 or img3.
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q1_background;
                // audio is the only field filled from R.raw. Every handled entry in all three
                // groups sets it.
                questionCon.audio=R.raw.a1_q1_audio;
            }else if(q==2){
                // In this group, prompt, option and background drawables share the prefix a1_q<n>,
                // and layouts are age1_q<n>_screen, so a question's resources can be found by its
                // number.
                questionCon.layout= R.layout.age1_q2_screen;
                questionCon.qImg=R.drawable.a1_q2_select_four_eng;
                questionCon.option1=R.drawable.a1_q2_0;
                questionCon.option2=R.drawable.a1_q2_4;
                questionCon.option3=R.drawable.a1_q2_2;
                // Here the answer is the third slot, img3, so the expected answer is not fixed to
                // one position across questions.
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.a1_q2_background;
                questionCon.audio=R.raw.a1_q2_audio;
            }else if(q==3){
                questionCon.layout= R.layout.age1_q3_screen;
                questionCon.qImg=R.drawable.a1_q3_select_happy_eng;
                questionCon.option1=R.drawable.a1_q3_1;
                questionCon.option2=R.drawable.a1_q3_2;
                questionCon.option3=R.drawable.a1_q3_3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q3_background;
                questionCon.audio=R.raw.a1_q3_audio;
            }else if(q==4){
                // Two-option entry: option3 keeps whatever value a new QuestionType holds, and the
                // answer is img2, one of the two options that are set.
                questionCon.layout= R.layout.age1_q4_screen;
                questionCon.qImg=R.drawable.a1_q4_question;
                questionCon.option1=R.drawable.a1_q4_sun;
                questionCon.option2=R.drawable.a1_q4_moon;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.a1_q4_background;
                questionCon.audio=R.raw.a1_q4_audio;
            }else if(q==5){
                // Also a two-option entry. Its answer is img1.
                questionCon.layout= R.layout.age1_q5_screen;
                questionCon.qImg=R.drawable.a1_q5_question;
                questionCon.option1=R.drawable.a1_q5_icecream;
                questionCon.option2=R.drawable.a1_q5_tea;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q5_background;
                questionCon.audio=R.raw.a1_q5_audio;
            }else if(q==6){
                // Questions 6, 7 and 8 all expect img3, so three consecutive screens in this group
                // use the third slot.
                questionCon.layout= R.layout.age1_q6_screen;
                questionCon.qImg=R.drawable.a1_q6_question;
                questionCon.option1=R.drawable.a1_q6_o1;
                questionCon.option2=R.drawable.a1_q6_o2;
                questionCon.option3=R.drawable.a1_q6_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.a1_q6_background;
                questionCon.audio=R.raw.a1_q6_audio;
            }else if(q==7){
                questionCon.layout= R.layout.age1_q7_screen;
                questionCon.qImg=R.drawable.a1_q7_question;
                questionCon.option1=R.drawable.a1_q7_o1;
                questionCon.option2=R.drawable.a1_q7_o2;
                questionCon.option3=R.drawable.a1_q7_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.a1_q7_background;
                questionCon.audio=R.raw.a1_q7_audio;
            }else if(q==8){
                questionCon.layout= R.layout.age1_q8_screen;
                questionCon.qImg=R.drawable.a1_q8_question;
                questionCon.option1=R.drawable.a1_q8_o1;
                questionCon.option2=R.drawable.a1_q8_o2;
                questionCon.option3=R.drawable.a1_q8_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.a1_q8_background;
                questionCon.audio=R.raw.a1_q8_audio;
            }else if(q==9){
                // Unlike the three entries before it, this one expects img1.
                questionCon.layout= R.layout.age1_q9_screen;
                questionCon.qImg=R.drawable.a1_q9_question;
                questionCon.option1=R.drawable.a1_q9_o1;
                questionCon.option2=R.drawable.a1_q9_o2;
                questionCon.option3=R.drawable.a1_q9_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q9_background;
                questionCon.audio=R.raw.a1_q9_audio;
            }
            else if(q==10){
                // Two-option entry with answer img1. option3 is not assigned.
                questionCon.layout= R.layout.age1_q10_screen;
                questionCon.qImg=R.drawable.a1_q10_question;
                questionCon.option1=R.drawable.a1_q10_o1;
                questionCon.option2=R.drawable.a1_q10_o2;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q10_background;
                questionCon.audio=R.raw.a1_q10_audio;
            }
            else if(q==11){
                // Three options are set and the answer is img1.
                questionCon.layout= R.layout.age1_q11_screen;
                questionCon.qImg=R.drawable.a1_q11_question;
                questionCon.option1=R.drawable.a1_q11_o1;
                questionCon.option2=R.drawable.a1_q11_o2;
                questionCon.option3=R.drawable.a1_q11_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q11_background;
                questionCon.audio=R.raw.a1_q11_audio;
            }
            else if(q==12){
                // Questions 12, 13 and 14 all expect img2. If option drawables are reordered,
                // correct_ans must move with them.
                questionCon.layout= R.layout.age1_q12_screen;
                questionCon.qImg=R.drawable.a1_q12_question;
                questionCon.option1=R.drawable.a1_q12_o1;
                questionCon.option2=R.drawable.a1_q12_o2;
                questionCon.option3=R.drawable.a1_q12_o3;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.a1_q12_background;
                questionCon.audio=R.raw.a1_q12_audio;
            }
            else if(q==13){
                questionCon.layout= R.layout.age1_q13_screen;
                questionCon.qImg=R.drawable.a1_q13_question;
                questionCon.option1=R.drawable.a1_q13_o1;
                questionCon.option2=R.drawable.a1_q13_o2;
                questionCon.option3=R.drawable.a1_q13_o3;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.a1_q13_background;
                questionCon.audio=R.raw.a1_q13_audio;
            }
            else if(q==14){
                questionCon.layout= R.layout.age1_q14_screen;
                questionCon.qImg=R.drawable.a1_q14_question;
                questionCon.option1=R.drawable.a1_q14_o1;
                questionCon.option2=R.drawable.a1_q14_o2;
                questionCon.option3=R.drawable.a1_q14_o3;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.a1_q14_background;
                questionCon.audio=R.raw.a1_q14_audio;
            }
            else if(q==15){
                // The last three-option entry of this group. Its answer is img3.
                questionCon.layout= R.layout.age1_q15_screen;
                questionCon.qImg=R.drawable.a1_q15_question;
                questionCon.option1=R.drawable.a1_q15_o1;
                questionCon.option2=R.drawable.a1_q15_o2;
                questionCon.option3=R.drawable.a1_q15_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.a1_q15_background;
                questionCon.audio=R.raw.a1_q15_audio;
            }
            else if(q==16){
                // Questions 16, 17 and 18 close the AGE1_2 range with two options each.
                questionCon.layout= R.layout.age1_q16_screen;
                questionCon.qImg=R.drawable.a1_q16_question;
                questionCon.option1=R.drawable.a1_q16_o1;
                questionCon.option2=R.drawable.a1_q16_o2;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q16_background;
                questionCon.audio=R.raw.a1_q16_audio;
            }
            else if(q==17){
                // Two options, answer img1. option3 keeps its initial value.
                questionCon.layout= R.layout.age1_q17_screen;
                questionCon.qImg=R.drawable.a1_q17_question;
                questionCon.option1=R.drawable.a1_q17_o1;
                questionCon.option2=R.drawable.a1_q17_o2;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.a1_q17_background;
                questionCon.audio=R.raw.a1_q17_audio;
            }
            else if(q==18){
                // The final AGE1_2 entry, whose answer is img2. Any q above 18, or q of 0 or
                // below, falls through every test in this group.
                questionCon.layout= R.layout.age1_q18_screen;
                questionCon.qImg=R.drawable.a1_q18_question;
                questionCon.option1=R.drawable.a1_q18_o1;
                questionCon.option2=R.drawable.a1_q18_o2;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.a1_q18_background;
                questionCon.audio=R.raw.a1_q18_audio;
            }

        }

        else if(age==AGE2_4){
            // AGE2_4 branch, q from 1 to 17, with resources named age2_4_q<n>. Only questions 10
            // and 16 are two-option entries, and the rest also set option3.
            if(q==1){
                // Every prompt image in this group follows the age2_4_q<n>_question pattern, so
                // each question here has its own prompt drawable.
                questionCon.layout=R.layout.age2_4_q1_screen;
                questionCon.qImg=R.drawable.age2_4_q1_question;
                questionCon.option1=R.drawable.age2_4_q1_o1;
                questionCon.option2=R.drawable.age2_4_q1_o2;
                questionCon.option3=R.drawable.age2_4_q1_o3;
                // Questions 1 to 5 all expect img1, as do 8, 9, 14, 15 and 16 later in this group.
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q1_background;
                questionCon.audio=R.raw.age2_4_q1_audio;
            }else if(q==2){
                questionCon.layout=R.layout.age2_4_q2_screen;
                questionCon.qImg=R.drawable.age2_4_q2_question;
                questionCon.option1=R.drawable.age2_4_q2_o1;
                questionCon.option2=R.drawable.age2_4_q2_o2;
                questionCon.option3=R.drawable.age2_4_q2_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q2_background;
                questionCon.audio=R.raw.age2_4_q2_audio;
            }else if(q==3){
                questionCon.layout=R.layout.age2_4_q3_screen;
                questionCon.qImg=R.drawable.age2_4_q3_question;
                questionCon.option1=R.drawable.age2_4_q3_o1;
                questionCon.option2=R.drawable.age2_4_q3_o2;
                questionCon.option3=R.drawable.age2_4_q3_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q3_background;
                questionCon.audio=R.raw.age2_4_q3_audio;

            }else if(q==4){
                questionCon.layout=R.layout.age2_4_q4_screen;
                questionCon.qImg=R.drawable.age2_4_q4_question;
                questionCon.option1=R.drawable.age2_4_q4_o1;
                questionCon.option2=R.drawable.age2_4_q4_o2;
                questionCon.option3=R.drawable.age2_4_q4_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q4_background;
                questionCon.audio=R.raw.age2_4_q4_audio;

            }else if(q==5){
                questionCon.layout=R.layout.age2_4_q5_screen;
                questionCon.qImg=R.drawable.age2_4_q5_question;
                questionCon.option1=R.drawable.age2_4_q5_o1;
                questionCon.option2=R.drawable.age2_4_q5_o2;
                questionCon.option3=R.drawable.age2_4_q5_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q5_background;
                questionCon.audio=R.raw.age2_4_q5_audio;

            }else if(q==6){
                questionCon.layout=R.layout.age2_4_q6_screen;
                questionCon.qImg=R.drawable.age2_4_q6_question;
                questionCon.option1=R.drawable.age2_4_q6_o1;
                questionCon.option2=R.drawable.age2_4_q6_o2;
                questionCon.option3=R.drawable.age2_4_q6_o3;
                // The first entry in this group whose answer is img3. Questions 11 and 12 also
                // expect img3.
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.age2_4_q6_background;
                questionCon.audio=R.raw.age2_4_q6_audio;

            }else if(q==7){
                questionCon.layout=R.layout.age2_4_q7_screen;
                questionCon.qImg=R.drawable.age2_4_q7_question;
                questionCon.option1=R.drawable.age2_4_q7_o1;
                questionCon.option2=R.drawable.age2_4_q7_o2;
                questionCon.option3=R.drawable.age2_4_q7_o3;
                // The first entry in this group expecting img2. Questions 10, 13 and 17 also
                // expect it.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age2_4_q7_background;
                questionCon.audio=R.raw.age2_4_q7_audio;

            }else if(q==8){
                questionCon.layout=R.layout.age2_4_q8_screen;
                questionCon.qImg=R.drawable.age2_4_q8_question;
                questionCon.option1=R.drawable.age2_4_q8_o1;
                questionCon.option2=R.drawable.age2_4_q8_o2;
                questionCon.option3=R.drawable.age2_4_q8_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q8_background;
                questionCon.audio=R.raw.age2_4_q8_audio;

            }else if(q==9){
                questionCon.layout=R.layout.age2_4_q9_screen;
                questionCon.qImg=R.drawable.age2_4_q9_question;
                questionCon.option1=R.drawable.age2_4_q9_o1;
                questionCon.option2=R.drawable.age2_4_q9_o2;
                questionCon.option3=R.drawable.age2_4_q9_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q9_background;
                questionCon.audio=R.raw.age2_4_q9_audio;

            }else if(q==10){
                questionCon.layout=R.layout.age2_4_q10_screen;
                questionCon.qImg=R.drawable.age2_4_q10_question;
                questionCon.option1=R.drawable.age2_4_q10_o1;
                questionCon.option2=R.drawable.age2_4_q10_o2;
                // Two-option entry: option3 is not set and the answer is img2.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age2_4_q10_background;
                questionCon.audio=R.raw.age2_4_q10_audio;

            }else if(q==11){
                questionCon.layout=R.layout.age2_4_q11_screen;
                questionCon.qImg=R.drawable.age2_4_q11_question;
                questionCon.option1=R.drawable.age2_4_q11_o1;
                questionCon.option2=R.drawable.age2_4_q11_o2;
                questionCon.option3=R.drawable.age2_4_q11_o3;
                // Three options, answer img3, the same slot as the next question.
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.age2_4_q11_background;
                questionCon.audio=R.raw.age2_4_q11_audio;

            }else if(q==12){
                questionCon.layout=R.layout.age2_4_q12_screen;
                questionCon.qImg=R.drawable.age2_4_q12_question;
                questionCon.option1=R.drawable.age2_4_q12_o1;
                questionCon.option2=R.drawable.age2_4_q12_o2;
                questionCon.option3=R.drawable.age2_4_q12_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.age2_4_q12_background;
                questionCon.audio=R.raw.age2_4_q12_audio;

            }else if(q==13){
                questionCon.layout=R.layout.age2_4_q13_screen;
                questionCon.qImg=R.drawable.age2_4_q13_question;
                questionCon.option1=R.drawable.age2_4_q13_o1;
                questionCon.option2=R.drawable.age2_4_q13_o2;
                questionCon.option3=R.drawable.age2_4_q13_o3;
                // Three options are set and the answer is the middle slot, img2.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age2_4_q13_background;
                questionCon.audio=R.raw.age2_4_q13_audio;

            }else if(q==14){
                questionCon.layout=R.layout.age2_4_q14_screen;
                questionCon.qImg=R.drawable.age2_4_q14_question;
                questionCon.option1=R.drawable.age2_4_q14_o1;
                questionCon.option2=R.drawable.age2_4_q14_o2;
                questionCon.option3=R.drawable.age2_4_q14_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q14_background;
                questionCon.audio=R.raw.age2_4_q14_audio;

            }


            else if(q==15){
                questionCon.layout=R.layout.age2_4_q15_screen;
                questionCon.qImg=R.drawable.age2_4_q15_question;
                questionCon.option1=R.drawable.age2_4_q15_o1;
                questionCon.option2=R.drawable.age2_4_q15_o2;
                questionCon.option3=R.drawable.age2_4_q15_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q15_background;
                questionCon.audio=R.raw.age2_4_q15_audio;

            }
            else if(q==16){
                // Two-option entry with answer img1. Like question 10 of this group, it leaves
                // option3 untouched.
                questionCon.layout=R.layout.age2_4_q16_screen;
                questionCon.qImg=R.drawable.age2_4_q16_question;
                questionCon.option1=R.drawable.age2_4_q16_o1;
                questionCon.option2=R.drawable.age2_4_q16_o2;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age2_4_q16_background;
                questionCon.audio=R.raw.age2_4_q16_audio;

            }
            else if(q==17){
                // The last AGE2_4 entry. A q from 18 up, or 0 or below, matches nothing in this
                // group and returns the object with only testNumber and age set.
                questionCon.layout=R.layout.age2_4_q17_screen;
                questionCon.qImg=R.drawable.age2_4_q17_question;
                questionCon.option1=R.drawable.age2_4_q17_o1;
                questionCon.option2=R.drawable.age2_4_q17_o2;
                questionCon.option3=R.drawable.age2_4_q17_o3;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age2_4_q17_background;
                questionCon.audio=R.raw.age2_4_q17_audio;

            }
        }
        else if(age==AGE4_6){
            // AGE4_6 branch, q from 1 to 12. Questions 5, 6, 7 and 12 set two options, and the
            // others also set option3.
            if(q==1){
                // Layouts are per question, named age4_6_q<n>_screen, so each entry picks its own
                // screen resource.
                questionCon.layout=R.layout.age4_6_q1_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q1_o1;
                questionCon.option2=R.drawable.age4_6_q1_o2;
                questionCon.option3=R.drawable.age4_6_q1_o3;
                // The answer slot varies within this group: img2 here, img3 for question 2, and
                // img1 for questions 3 and 4.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age4_6_q1_background;
                questionCon.audio=R.raw.age4_6_q1_audio;
            }
            else if(q==2){
                questionCon.layout=R.layout.age4_6_q2_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;

                questionCon.option1=R.drawable.age4_6_q2_o1;
                questionCon.option2=R.drawable.age4_6_q2_o2;
                questionCon.option3=R.drawable.age4_6_q2_o3;
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.age4_6_q2_background;
                questionCon.audio=R.raw.age4_6_q2_audio;
            }
            else if(q==3){
                questionCon.layout=R.layout.age4_6_q3_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q3_o1;
                questionCon.option2=R.drawable.age4_6_q3_o2;
                questionCon.option3=R.drawable.age4_6_q3_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q3_background;
                questionCon.audio=R.raw.age4_6_q3_audio;

            }
            else if(q==4){
                questionCon.layout=R.layout.age4_6_q4_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q4_o1;
                questionCon.option2=R.drawable.age4_6_q4_o2;
                questionCon.option3=R.drawable.age4_6_q4_o3;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q4_background;
                questionCon.audio=R.raw.age4_6_q4_audio;

            }
            else if(q==5){
                // The first of three consecutive two-option entries, questions 5 to 7. option3
                // keeps its initial value for each.
                questionCon.layout=R.layout.age4_6_q5_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q5_o1;
                questionCon.option2=R.drawable.age4_6_q5_o2;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q5_background;
                questionCon.audio=R.raw.age4_6_q5_audio;

            }
            else if(q==6){
                questionCon.layout=R.layout.age4_6_q6_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q6_o1;
                questionCon.option2=R.drawable.age4_6_q6_o2;
                // Two options, answer img1, the same as question 5.
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q6_background;
                questionCon.audio=R.raw.age4_6_q6_audio;

            }
            else if(q==7){
                questionCon.layout=R.layout.age4_6_q7_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q7_o1;
                questionCon.option2=R.drawable.age4_6_q7_o2;
                // The answer img2 is the second and last of the two options set for this question.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age4_6_q7_background;
                questionCon.audio=R.raw.age4_6_q7_audio;

            }
            else if(q==8){
                questionCon.layout=R.layout.age4_6_q8_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q8_o1;
                questionCon.option2=R.drawable.age4_6_q8_o2;
                questionCon.option3=R.drawable.age4_6_q8_o3;
                // Three options are set here and the answer is the middle slot, img2.
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age4_6_q8_background;
                questionCon.audio=R.raw.age4_6_q8_audio;

            }
            else if(q==9){
                questionCon.layout=R.layout.age4_6_q9_screen;
                questionCon.qImg=R.drawable.a1_q1_select_apple_eng;
                questionCon.option1=R.drawable.age4_6_q9_o1;
                questionCon.option2=R.drawable.age4_6_q9_o2;
                questionCon.option3=R.drawable.age4_6_q9_o3;
                // Within this group, img3 is the answer only for questions 2 and 9.
                questionCon.correct_ans=R.id.img3;
                questionCon.background=R.drawable.age4_6_q9_background;
                questionCon.audio=R.raw.age4_6_q9_audio;

            }
            else if(q==10){
                // Questions 10 to 12 draw their prompt image from age4_6_q<n>_question drawables.
                questionCon.layout=R.layout.age4_6_q10_screen;
                questionCon.qImg=R.drawable.age4_6_q10_question;
                questionCon.option1=R.drawable.age4_6_q10_o1;
                questionCon.option2=R.drawable.age4_6_q10_o2;
                questionCon.option3=R.drawable.a1_q1_pineapple;
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q10_background;
                questionCon.audio=R.raw.age4_6_q10_audio;

            }
            else if(q==11){
                questionCon.layout=R.layout.age4_6_q11_screen;
                questionCon.qImg=R.drawable.age4_6_q11_question;
                questionCon.option1=R.drawable.age4_6_q11_o1;
                questionCon.option2=R.drawable.age4_6_q11_o2;
                questionCon.option3=R.drawable.age4_6_q11_o3;
                // Three options, answer img1.
                questionCon.correct_ans=R.id.img1;
                questionCon.background=R.drawable.age4_6_q11_background;
                questionCon.audio=R.raw.age4_6_q11_audio;

            }
            else if(q==12){
                // The final AGE4_6 entry, with two options and answer img2. A q above 12 returns
                // the object with no resources assigned here.
                questionCon.layout=R.layout.age4_6_q12_screen;
                questionCon.qImg=R.drawable.age4_6_q12_question;
                questionCon.option1=R.drawable.age4_6_q12_o1;
                questionCon.option2=R.drawable.age4_6_q12_o2;
                questionCon.correct_ans=R.id.img2;
                questionCon.background=R.drawable.age4_6_q12_background;
                questionCon.audio=R.raw.age4_6_q12_audio;

            }

        }




       // Returned whether or not a branch matched. No exception or null marks an unmatched age or
       // q, so range checks rest with the caller, for example keeping q between 1 and the
       // TestSettings total for the age group.
       return questionCon;
    }
}
